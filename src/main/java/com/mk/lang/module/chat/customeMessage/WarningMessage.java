/*
 * Defines a custom Rong message tagged "LY:WarningMsg" that carries warning text, an HTML string
 * and a targetShowMsg boolean. encode nests all three under a "content" JSON object as UTF-8
 * bytes, and the byte[] constructor unpacks them. writeToParcel writes extra, html, content and
 * the boolean as text in a fixed order. The Parcel constructor reads them back in that same order.
 */
package com.mk.lang.module.chat.customeMessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "LY:WarningMsg", flag =MessageTag.ISCOUNTED )
public class WarningMessage extends MessageContent {

    private String html;
    private String content;
    /**
     * Sent as a JSON boolean by encode, but as "true" or "false" text inside a Parcel.
     */
    private boolean targetShowMsg;

    public boolean isTargetShowMsg() {
        return targetShowMsg;
    }

    public void setTargetShowMsg(boolean targetShowMsg) {
        this.targetShowMsg = targetShowMsg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHtml() {
        return html;
    }

    public String getContent() {
        return content;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            Map<String, Object> contentM = new HashMap<>();
            // The outer key and this inner key are both "content", giving
            // {"content":{"content":...,"html":...,"targetShowMsg":...}}.
            contentM.put("content", this.content);
            contentM.put("html", this.html);
            contentM.put("targetShowMsg", this.targetShowMsg);
            json.put("content", new JSONObject(contentM));

            // All three values travel in one nested object, so the byte[] constructor has to
            // unwrap it before reading them.
            return json.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returned only after a UTF-8 encoding failure.
        return null;
    }

    public WarningMessage() {
    }

    /**
     * A parse failure leaves the later fields unset: a missing html leaves html null and
     * targetShowMsg false.
     */
    public WarningMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            LogUtils.d("data ==" + jsonStr);

            JSONObject jsonObj = new JSONObject(jsonStr);
            // The nested object's text is parsed again, and content takes its inner "content"
            // value (null when that is missing or null).
            JSONObject contentObj = new JSONObject(jsonObj.getString("content"));
            LogUtils.d("content ==" + contentObj);
            this.content = contentObj.isNull("content") ? null : contentObj.getString("content");
            setHtml(contentObj.getString("html"));
            // Reads back the boolean that encode wrote, so a round trip keeps its value.
            setTargetShowMsg(contentObj.getBoolean("targetShowMsg"));
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    // 注意：写入的顺序需要和读取的顺序统一；

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        // Changing the order here without the same change to the reads would give html's value to
        // content and content's value to html.
        ParcelUtils.writeToParcel(dest, html);
        ParcelUtils.writeToParcel(dest, content);
        // The boolean is turned into text because it goes through the string-based ParcelUtils
        // call.
        ParcelUtils.writeToParcel(dest, String.valueOf(targetShowMsg));

    }

    //  ParcelUtils 来完成属性序列化的。
    public WarningMessage(Parcel in) {
        //注意 不要乱写序；列
        setExtra(ParcelUtils.readFromParcel(in));
        setHtml(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        // parseBoolean ignores case and returns false for null or any other text, so a missing
        // value reads back as false.
        setTargetShowMsg(Boolean.parseBoolean( ParcelUtils.readFromParcel(in)));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a message through the Parcel constructor; newArray
     * only allocates.
     */
    public static final Parcelable.Creator<WarningMessage> CREATOR = new Parcelable.Creator<WarningMessage>() {
        public WarningMessage createFromParcel(Parcel source) {
            return new WarningMessage(source);
        }

        public WarningMessage[] newArray(int size) {
            return new WarningMessage[size];
        }
    };
}

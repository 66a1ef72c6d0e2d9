/*
 * Defines a custom Rong message tagged "LY:GiftMsg" that carries a gift's name, icon URL, SVGA URL
 * and intimacy degree. encode nests these four under a "content" JSON object and returns UTF-8
 * bytes. The byte[] constructor reads them back and keeps the nested object's text in content.
 * Parcel transfer carries only extra and content, written in writeToParcel and read back in the
 * same order by the Parcel constructor that CREATOR calls.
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

/**
 * The persisted and counted flags are combined, so this type is stored and counted as unread.
 */
@MessageTag(value = "LY:GiftMsg", flag =MessageTag.ISPERSISTED|MessageTag.ISCOUNTED)
public class GiftMessage extends MessageContent {
    private String giftName;
    private String iconUrl;
    /**
     * Holds the nested JSON text after byte decoding; encode rebuilds the JSON from the four gift
     * fields rather than from this.
     */
    private String content;
    private String svgaUrl;
    /**
     * Kept as a string and passed through unparsed in both encode and decode.
     */
    private String intimacyDegree;//亲密度

    public String getIntimacyDegree() {
        return intimacyDegree;
    }

    public void setIntimacyDegree(String intimacyDegree) {
        this.intimacyDegree = intimacyDegree;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }


    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            // The nested keys are copied in HashMap iteration order, so their order in the output
            // is not fixed.
            Map<String, Object> contentM = new HashMap<>();
            contentM.put("giftName", this.giftName);
            contentM.put("iconUrl", this.iconUrl);
            contentM.put("intimacyDegree", this.intimacyDegree);
            contentM.put("svgaUrl", this.svgaUrl);
            json.put("content", new JSONObject(contentM));

            // For example, giftName "Rose" yields bytes of {"content":{"giftName":"Rose",...}}.
            return json.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding throws, and then the method returns null.
        return null;
    }

    public GiftMessage() {
    }

    /**
     * Any exception while parsing is caught and printed, so fields set before the failure keep
     * their values and later ones stay null.
     */
    public GiftMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            LogUtils.d("data ==" + jsonStr);
            JSONObject jsonObj = new JSONObject(jsonStr);
            // getString returns the nested object's JSON text, which is stored and then parsed
            // again on the next line.
            this.content = jsonObj.getString("content");
            JSONObject contentObj = new JSONObject(this.content);

            LogUtils.d("content ==" + this.content);
            // getString throws when a key is missing, which skips the setters after it.
            setGiftName(contentObj.getString("giftName"));
            setIconUrl(contentObj.getString("iconUrl"));
            setIntimacyDegree(contentObj.getString("intimacyDegree"));
            setSvgaUrl(contentObj.getString("svgaUrl"));
        } catch (Exception e){
        e.printStackTrace();
        }
    }
    // 注意：写入的顺序需要和读取的顺序统一；

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        // Only two values are written, so a copy rebuilt from a Parcel has content but null gift
        // fields.
        ParcelUtils.writeToParcel(dest, content);

    }

    //  ParcelUtils 来完成属性序列化的。
    public GiftMessage(Parcel in) {
        //注意 不要乱写序；列
        setExtra(ParcelUtils.readFromParcel(in));
        // content is stored as text only; the gift fields are not parsed from it here.
        setContent(ParcelUtils.readFromParcel(in));
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android rebuilds the message from a Parcel through this creator, which calls the Parcel
     * constructor; newArray only allocates.
     */
    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };


}

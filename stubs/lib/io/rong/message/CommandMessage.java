// Stand-in for RongCloud's CommandMessage (RC:CmdMsg): a command that is delivered but neither stored nor
// counted, JSON {"name": ..., "data": ...}. data is kept as a string (a JSON object there is kept as its text);
// the app reads the fields by serialising the content with Gson.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends MessageContent {
    private String name;
    private String data;

    public CommandMessage(byte[] raw) {
        try {
            JSONObject json = new JSONObject(new String(raw, StandardCharsets.UTF_8));
            name = json.optString("name");
            data = json.optString("data");
        } catch (JSONException e) {
            data = "";
        }
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("name", name).put("data", data).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }
}

// Stub server's endpoints: one handler per API path the app's request classes call, each computing its answer
// (the data of the envelope, shaped like the bean the app parses) from the store and the request body.
package stubserver;

import static stubserver.StubServer.a;
import static stubserver.StubServer.b;
import static stubserver.StubServer.d;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.i;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;
import static stubserver.StubServer.plus;
import static stubserver.StubServer.s;
import static stubserver.StubServer.strings;
import static stubserver.StubServer.toggle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class Endpoints {
    private static final List<String> PROFILE = List.of("nickname", "birthDate", "height", "weight", "bust", "waist",
            "hips", "introduction", "gettingAlong", "emotionalState", "occupation", "hometown");
    private static final List<String> REG = List.of("gender", "nickname", "birthDate", "occupation", "hometown",
            "gettingAlong", "emotionalState", "relationship");

    private Endpoints() {
    }

    static void register(StubServer s) {
        // ---- session ----
        s.on("/accounts/appConfig", (me, q) -> obj("showWeChatPay", b(s.settings(), "showWeChatPay"),
                "showAlipay", b(s.settings(), "showAlipay"), "base64PublicKey", s.publicKey));
        s.on("/accounts/sendSmsCode", (me, q) -> {
            String phone = s(q, "mobile");
            if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            s.smsCodes.put(phone, String.format("%06d", s.random.nextInt(1000000)));
            return null;
        });
        s.on("/accounts/smsCodeLogin", (me, q) -> {
            String phone = s(q, "mobile"), code = s(q, "smsCode");
            if (code == null || code.isEmpty() || !code.equals(s.smsCodes.get(phone))) throw fail("验证码错误");
            s.smsCodes.remove(phone);
            return s.login(accountForPhone(s, phone));
        });
        // The one-click token stands for the carrier-verified phone number.
        s.on("/accounts/oneClickLogin", (me, q) -> {
            String phone = s(q, "token");
            if (phone == null || !phone.matches("1\\d{10}")) throw fail("一键登录失败，请使用验证码登录");
            return s.login(accountForPhone(s, phone));
        });
        s.on("/accounts/refreshToken", (me, q) -> {
            String token = String.valueOf(s(q, "token"));
            String id = s.refreshTokens.getOrDefault(token, s.tokens.get(token));
            if (id == null || s.account(id) == null) throw new StubServer.Fail(401, "登录已失效，请重新登录");
            return s.login(s.account(id)).get("loginToken");
        });
        s.on("/accounts/cancelAccount", (me, q) -> {
            s.remove("accounts", me);
            for (JsonObject m : s.list("moments")) if (id(me).equals(s(m, "accountId"))) s.remove("moments", m);
            for (JsonObject c : s.list("comments")) if (id(me).equals(s(c, "accountId"))) s.remove("comments", c);
            s.tokens.values().removeIf(id(me)::equals);
            s.refreshTokens.values().removeIf(id(me)::equals);
            s.imTokens.values().removeIf(id(me)::equals);
            return null;
        });

        // ---- registration and my profile ----
        s.on("/accounts/queryEmotionalState", (me, q) -> obj("items", s.db.get("emotionalStates")));
        s.on("/accounts/queryGettingAlong", (me, q) -> obj("items", s.db.get("gettingAlongs")));
        s.on("/accounts/queryRelationship", (me, q) -> obj("items", s.db.get("relationships")));
        s.on("/accounts/getAboutData", (me, q) -> obj("emotionalStates", titles(s, "emotionalStates", "emotionalState"),
                "gettingAlongV2s", titles(s, "gettingAlongs", "gettingAlong")));
        s.on("/accounts/queryTag", (me, q) -> obj("items", s.db.get("tags")));
        s.on("/accounts/randomNicknameAvatar", (me, q) -> {
            JsonArray names = s.db.getAsJsonArray("nicknames");
            String key = s(s.db.getAsJsonObject("defaultAvatars"), "FEMALE".equals(s(q, "gender")) ? "FEMALE" : "MALE");
            return obj("nickname", names.get(s.random.nextInt(names.size())).getAsString(), "avatarUrl", s.url(key), "avatarKey", key);
        });
        StubServer.Handler register = (me, q) -> {
            if (!"MALE".equals(s(q, "gender")) && !"FEMALE".equals(s(q, "gender"))) throw fail("请选择性别");
            if (blank(s(q, "nickname"))) throw fail("请输入昵称");
            if (blank(s(q, "birthDate"))) throw fail("请选择生日");
            for (String k : REG) if (!blank(s(q, k))) me.add(k, q.get(k));
            if (!blank(s(q, "gettingAlongV2"))) me.add("gettingAlong", q.get("gettingAlongV2"));
            if (q.has("tags") && q.get("tags").isJsonArray()) me.add("tags", q.get("tags"));
            String avatar = blank(s(q, "avatarKey")) ? s(s.db.getAsJsonObject("defaultAvatars"), s(q, "gender")) : s(q, "avatarKey");
            me.addProperty("avatarKey", avatar);
            JsonArray album = new JsonArray();
            album.add(avatar);
            me.add("albumKeys", album);
            me.addProperty("isReg", false);
            return null;
        };
        s.on("/accounts/updateRegInfo", register);
        s.on("/accounts/updateRegInfoV2", register);
        s.on("/accounts/queryMyAccount", (me, q) -> {
            JsonArray album = new JsonArray(), tags = new JsonArray();
            for (String k : strings(me, "albumKeys")) album.add(obj("url", s.url(k), "key", k));
            for (JsonObject t : s.list("tags")) {
                tags.add(obj("tag", s(t, "tag"), "title", s(t, "title"), "selected", strings(me, "tags").contains(s(t, "tag"))));
            }
            JsonObject out = pick(me, "accountId", "nickname", "gender", "birthDate", "height", "weight", "bust", "waist",
                    "hips", "introduction", "occupation", "hometown", "mobile", "wechat", "livePerson", "livePersonAudit");
            return merge(out, obj("age", age(me), "avatar", s.url(s(me, "avatarKey")), "albumOssFiles", album,
                    "gettingAlongTitle", title(s, "gettingAlongs", "gettingAlong", s(me, "gettingAlong")),
                    "emotionalStateTitle", title(s, "emotionalStates", "emotionalState", s(me, "emotionalState")),
                    "isMembership", member(me), "tagV2s", tags));
        });
        s.on("/accounts/updateMyAccount", (me, q) -> {
            if (q.has("nickname") && blank(s(q, "nickname"))) throw fail("昵称不能为空");
            for (String k : PROFILE) if (q.has(k) && !q.get(k).isJsonNull()) me.add(k, q.get(k));
            String image = s(q, "imageKey");
            if (image != null) {
                if (a(me, "albumKeys").size() >= 9) throw fail("最多展示9张图");
                a(me, "albumKeys").add(image);
                if (blank(s(me, "avatarKey"))) me.addProperty("avatarKey", image);
            }
            return null;
        });
        s.on("/accounts/updateAvatar", (me, q) -> {
            String key = s(q, "imageKey");
            if (!strings(me, "albumKeys").contains(key)) throw fail("图片不存在");
            JsonArray moved = new JsonArray();
            moved.add(key);
            for (String k : strings(me, "albumKeys")) if (!k.equals(key)) moved.add(k);
            me.add("albumKeys", moved);
            me.addProperty("avatarKey", key);
            return null;
        });
        s.on("/accounts/deleteAlbumImage", (me, q) -> {
            List<String> album = strings(me, "albumKeys");
            String key = s(q, "imageKey");
            if (!album.contains(key)) throw fail("图片不存在");
            if (album.indexOf(key) == 0) throw fail("头像不能删除");
            toggle(a(me, "albumKeys"), key);
            return null;
        });
        s.on("/accounts/updateMyTagV2", (me, q) -> {
            if (!q.has("tags") || !q.get("tags").isJsonArray() || q.getAsJsonArray("tags").size() > 15) throw fail("请选择1-15个标签");
            me.add("tags", q.get("tags"));
            return null;
        });
        s.on("/accounts/updateLocation", (me, q) -> {
            for (String k : List.of("latitude", "longitude", "province", "city", "district")) {
                if (q.has(k) && !q.get(k).isJsonNull()) me.add(k, q.get(k));
            }
            return null;
        });
        s.on("/accounts/get-ip-address", (me, q) -> obj(
                "city", blank(s(me, "city")) ? s(s.settings(), "defaultCity") : s(me, "city"),
                "province", blank(s(me, "province")) ? s(s.settings(), "defaultProvince") : s(me, "province")));
        s.on("/accounts/bindWechat", (me, q) -> {
            if (blank(s(q, "wechat"))) throw fail("请输入微信号");
            me.add("wechat", q.get("wechat"));
            return null;
        });
        s.on("/accounts/avatar-cert", (me, q) -> {
            if (s(q, "imageKey") == null || s.upload(s(q, "imageKey")) == null) throw fail("请先上传人脸照片");
            me.addProperty("livePerson", true);
            return null;
        });
        s.on("/accounts/id-card-cert", (me, q) -> {
            if (!b(me, "livePerson")) throw fail("请先完成真人认证");
            if (blank(s(q, "realName"))) throw fail("请输入真实姓名");
            if (s(q, "idCard") == null || !s(q, "idCard").matches("\\d{15}|\\d{17}[\\dXx]")) throw fail("身份证号码格式错误");
            me.add("realName", q.get("realName"));
            me.add("idCard", q.get("idCard"));
            me.addProperty("livePersonAudit", true);
            return null;
        });
        s.on("/accounts/qiniuIdCardCert", (me, q) -> {
            throw fail("认证任务不存在");
        });
        s.on("/accounts/querySettingData", (me, q) -> pick(s.settings(), "appLogoUrl", "wechatKfUrl"));

        // ---- other users ----
        s.on("/accounts/queryDiscoverAccount", (me, q) -> home(s, me, q, true));
        s.on("/accounts/queryNearbyAccount", (me, q) -> home(s, me, q, false));
        s.on("/accounts/queryAccountDetail", (me, q) -> {
            JsonObject t = s.need("accounts", "accountId", s(q, "accountId"), "用户不存在");
            if (!t.equals(me) && !strings(me, "visited").contains(id(t))) a(me, "visited").add(id(t));
            JsonArray images = new JsonArray();
            for (String k : strings(t, "albumKeys")) images.add(s.url(k));
            List<String> tags = new ArrayList<>();
            for (JsonObject tag : s.list("tags")) if (strings(t, "tags").contains(s(tag, "tag"))) tags.add(s(tag, "title"));
            boolean contact = member(me) && !blank(s(t, "wechat"));
            return merge(pick(t, "nickname", "online", "lastOnlineTimestamp", "city", "district", "height", "weight",
                    "introduction", "occupation"), obj("avatar", s.url(s(t, "avatarKey")), "age", age(t), "distance", dist(me, t),
                    "follow", strings(me, "follows").contains(id(t)), "followNumber", count(s, a -> strings(a, "follows").contains(id(t))),
                    "like", strings(me, "likes").contains(id(t)), "likeNumber", count(s, a -> strings(a, "likes").contains(id(t))),
                    "wechat", contact ? s(t, "wechat") : null, "purchasedMobile", false, "purchasedWechat", false,
                    "bwh", i(t, "bust") + "-" + i(t, "waist") + "-" + i(t, "hips"), "tag", String.join(",", tags),
                    "constellation", constellation(s(t, "birthDate")), "images", images, "showContactInfo", contact));
        });
        s.on("/accounts/followAccount", (me, q) -> {
            toggle(a(me, "follows"), id(other(s, me, s(q, "targetAccountId"))));
            return null;
        });
        s.on("/accounts/likeAccount", (me, q) -> {
            toggle(a(me, "likes"), id(other(s, me, s(q, "targetAccountId"))));
            return null;
        });
        s.on("/accounts/createBlacklist", (me, q) -> {
            String id = id(other(s, me, s(q, "targetAccountId")));
            if (!strings(me, "blacklist").contains(id)) a(me, "blacklist").add(id);
            if (strings(me, "follows").contains(id)) toggle(a(me, "follows"), id);
            return null;
        });
        s.on("/accounts/createUserReport", (me, q) -> {
            if (blank(s(q, "violation"))) throw fail("请选择举报原因");
            s.add("reports", obj("accountId", id(me), "targetAccountId", id(other(s, me, s(q, "targetAccountId"))),
                    "violation", s(q, "violation"), "timestamp", now()));
            return null;
        });
        s.on("/accounts/queryFollowAccount", (me, q) -> obj("page", page(cards(s, me,
                a -> b(q, "follow") ? strings(me, "follows").contains(id(a)) : strings(a, "follows").contains(id(me))), q)));
        s.on("/accounts/queryBrowseAccount", (me, q) -> obj("page", page(cards(s, me,
                a -> b(q, "browse") ? strings(me, "visited").contains(id(a)) : strings(a, "visited").contains(id(me))), q)));
        s.on("/accounts/getConvListAccountInfo", (me, q) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : a(q, "accountIds")) {
                JsonObject t = s.account(e.getAsString());
                if (t != null) out.add(merge(pick(t, "accountId", "nickname", "online"), obj("avatar", s.url(s(t, "avatarKey")))));
            }
            return out;
        });
        s.on("/accounts/queryChatData", (me, q) -> {
            JsonObject t = s.need("accounts", "accountId", s(q, "targetAccountId"), "用户不存在");
            int degree = intimacy(s, me, t);
            JsonArray privileges = new JsonArray();
            for (JsonObject p : s.list("intimacyPrivileges")) {
                privileges.add(obj("privilegeName", s(p, "privilegeName"), "unlocked", degree >= i(p, "degree")));
            }
            JsonObject male = "MALE".equals(s(me, "gender")) ? me : t;
            return obj("warningSlogan", s(s.settings(), "warningSlogan"), "targetAccountId", id(t),
                    "follow", strings(me, "follows").contains(id(t)), "targetAvatar", s.url(s(t, "avatarKey")),
                    "targetNickname", s(t, "nickname"), "targetAge", age(t), "targetDistance", dist(me, t),
                    "targetCity", String.valueOf(s(t, "city") == null ? "" : s(t, "city")),
                    "targetDistrict", String.valueOf(s(t, "district") == null ? "" : s(t, "district")),
                    "targetOnline", b(t, "online"), "maleIsMembership", member(male), "intimacyDegree", degree,
                    "intimacyHtml", "<font color=\"#050101\">亲密度 " + degree + "</font>",
                    "currentIntimacyLevel", degree < 2000 ? "LOW" : degree < 6000 ? "MIDDLE" : "HIGH", "privileges", privileges);
        });

        // ---- pre-check: refusals push the 10001 command message that opens the matching upsell ----
        s.on("/accounts/preCheck", (me, q) -> {
            String op = String.valueOf(s(q, "preOperation"));
            boolean female = "FEMALE".equals(s(me, "gender"));
            boolean ok;
            switch (op) {
                case "TEXT_CHAT":
                case "POST_COMMENT":
                    ok = female || member(me);
                    break;
                case "VOICE_CALL":
                    ok = female || i(me, "voiceMinutes") > 0;
                    break;
                case "VIDEO_CALL":
                    ok = female || i(me, "videoMinutes") > 0;
                    break;
                case "SEND_GIFT":
                    ok = i(me, "rechargeYouCoin") > 0;
                    break;
                default:
                    throw fail("未知的操作类型");
            }
            if (!ok && s.im != null) {
                JsonObject tip = s.settings().getAsJsonObject("preCheck").getAsJsonObject(op);
                String data = obj("title", s(tip, "title"), "detail", s(tip, "detail"),
                        "type", op.equals("POST_COMMENT") ? "TEXT_CHAT" : op).toString();
                s.im.push("10001", id(me), "RC:CmdMsg", obj("name", "preCheck", "data", data).toString());
            }
            return ok;
        });

        // ---- wallet ----
        s.on("/accounts/queryMyBalance", (me, q) -> pick(me, "rechargeYouCoin", "incomeYouCoin"));
        s.on("/accounts/queryWithdrawalData", (me, q) -> merge(pick(me, "alipayRealName", "alipayAccount"),
                obj("incomeYouCoin", i(me, "incomeYouCoin"), "tips", s(s.settings(), "withdrawalTips"),
                        "livePersonAudit", b(me, "livePersonAudit"), "livePersonAuditTips", s(s.settings(), "livePersonAuditTips"),
                        "items", s.db.get("withdrawalLevels"))));
        s.on("/accounts/incomeWithdrawal", (me, q) -> {
            JsonObject level = s.need("withdrawalLevels", "withdrawalLevel", s(q, "withdrawalLevel"), "请选择档位");
            int coins = i(level, "youCoin");
            if (i(me, "incomeYouCoin") < coins) throw fail("收益尤币不足");
            boolean alipay = !blank(s(q, "alipayAccount"));
            if (alipay && !b(me, "livePersonAudit")) throw fail(s(s.settings(), "livePersonAuditTips"));
            if (alipay && blank(s(q, "alipayRealName"))) throw fail("请输入支付宝实名");
            plus(me, "incomeYouCoin", -coins);
            if (alipay) {
                me.add("alipayRealName", q.get("alipayRealName"));
                me.add("alipayAccount", q.get("alipayAccount"));
            } else {
                plus(me, "rechargeYouCoin", coins);
            }
            s.add("withdrawalRecords", obj("accountId", id(me), "youCoin", coins, "status", alipay ? "审核中" : "成功", "timestamp", now()));
            return null;
        });
        s.on("/accounts/queryWithdrawalRecord", (me, q) -> obj("page", page(records(s, me, q, "withdrawalRecords",
                r -> obj("youCoin", String.valueOf(i(r, "youCoin")), "date", time(r, "yyyy-MM-dd"), "time", time(r, "HH:mm:ss"),
                        "status", s(r, "status"))), q)));
        s.on("/accounts/queryYouCoinSpendRecord", (me, q) -> obj("page", page(records(s, me, q, "spendRecords",
                r -> obj("title", s(r, "title"), "createdTime", time(r, "yyyy-MM-dd HH:mm"), "youCoin", i(r, "youCoin"),
                        "nickname", s(s.account(s(r, "targetAccountId")), "nickname"))), q)));
        s.on("/orders/queryRechargeRecord", (me, q) -> obj("page", page(records(s, me, q, "rechargeRecords",
                r -> obj("youCoin", i(r, "youCoin"), "date", time(r, "yyyy-MM-dd"), "time", time(r, "HH:mm:ss"))), q)));
        s.on("/moments/get-my-card-list", (me, q) -> {
            JsonArray items = new JsonArray();
            items.add(obj("minutes", i(me, "voiceMinutes"), "createdDate", s(me, "voiceCardDate")));
            items.add(obj("minutes", i(me, "videoMinutes"), "createdDate", s(me, "videoCardDate")));
            return obj("items", items);
        });

        // ---- products and orders (orders stay unpaid: no pay answer here grants anything) ----
        s.on("/orders/queryRecharge", (me, q) -> {
            JsonArray products = s.db.getAsJsonArray("recharge").deepCopy();
            boolean first = s.find("rechargeRecords", "accountId", id(me)) == null;
            for (JsonElement p : products) p.getAsJsonObject().addProperty("isFirstCharge", first && b(p.getAsJsonObject(), "isFirstCharge"));
            return obj("products", products);
        });
        s.on("/orders/queryMembership", (me, q) -> {
            JsonObject m = s.db.getAsJsonObject("membership");
            return obj("title", member(me) ? "尊贵会员" : "普通用户", "days", i(me, "membershipDays"),
                    "btnText", member(me) ? "立即续费" : "立即开通", "products", m.get("products"), "privileges", m.get("privileges"));
        });
        s.on("/orders/voice-card-list", (me, q) -> s.db.get("voiceCards"));
        s.on("/orders/video-card-list", (me, q) -> s.db.get("videoCards"));
        s.on("/orders/wechatPay", (me, q) -> {
            if (!b(s.settings(), "showWeChatPay")) throw fail("暂不支持微信支付");
            JsonObject order = order(s, me, s(q, "productId"), "WECHAT");
            String nonce = s.randomHex(16), stamp = String.valueOf(now()), prepay = "wx" + s(order, "orderId");
            // The sign here is random hex, whereas real WeChat Pay app parameters carry a
            // signature computed over these fields with the merchant key, so a real WeChat Pay
            // launch with them would fail its signature check.
            return obj("appid", s(s.settings(), "wechatAppId"), "partnerId", s(s.settings(), "wechatPartnerId"),
                    "prepayId", prepay, "packageVal", "Sign=WXPay", "nonceStr", nonce, "timestamp", stamp,
                    "sign", s.randomHex(16).toUpperCase(Locale.ROOT));
        });
        s.on("/orders/alipay", (me, q) -> {
            if (!b(s.settings(), "showAlipay")) throw fail("暂不支持支付宝支付");
            JsonObject order = order(s, me, s(q, "productId"), "ALIPAY");
            String biz = obj("out_trade_no", s(order, "orderId"), "total_amount", s(order, "amount"), "subject",
                    s(order, "subject"), "product_code", "QUICK_MSECURITY_PAY").toString();
            // The sign is random hex rather than the RSA2 signature Alipay requires over the
            // sorted parameters, and the timestamp is the value of now() rather than Alipay's
            // "yyyy-MM-dd HH:mm:ss" form, so Alipay itself would not accept this order string.
            return "app_id=" + s(s.settings(), "alipayAppId") + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now() + "&version=1.0&sign="
                    + s.randomHex(32);
        });

        // ---- gifts: coins move from the giver to the receiver's income, and the gift message is pushed ----
        s.on("/orders/queryGift", (me, q) -> obj("items", s.db.get("gifts"),
                "rechargeYouCoin", String.valueOf(i(me, "rechargeYouCoin")), "giftNumberSteps", s.db.get("giftNumberSteps")));
        s.on("/orders/giveGift", (me, q) -> {
            JsonObject gift = s.need("gifts", "id", s(q, "productId"), "礼物不存在");
            JsonObject to = other(s, me, s(q, "targetAccountId"));
            int n = i(q, "giftNumber"), cost = i(gift, "youCoin") * n;
            if (n <= 0) throw fail("请选择礼物数量");
            if (i(me, "rechargeYouCoin") < cost) throw fail("尤币不足，请先充值");
            plus(me, "rechargeYouCoin", -cost);
            plus(to, "incomeYouCoin", cost);
            s.add("spendRecords", obj("accountId", id(me), "targetAccountId", id(to), "title", "赠送" + s(gift, "name") + "x" + n,
                    "youCoin", cost, "timestamp", now()));
            if (s.im != null) {
                s.im.push(id(me), id(to), "LY:GiftMsg", obj("content", obj("giftName", s(gift, "name"), "iconUrl",
                        s(gift, "iconUrl"), "intimacyDegree", String.valueOf(cost), "svgaUrl", "")).toString());
            }
            return null;
        });

        // ---- moments ----
        s.on("/moments/queryMoment", (me, q) -> moments(s, me, q, m -> true, false));
        s.on("/moments/queryFollowMoment", (me, q) -> moments(s, me, q, m -> strings(me, "follows").contains(s(m, "accountId")), false));
        s.on("/moments/queryNearbyMoment", (me, q) -> moments(s, me, q, m -> !id(me).equals(s(m, "accountId")), true));
        s.on("/moments/queryAccountMoment", (me, q) -> moments(s, me, q, m -> String.valueOf(s(m, "accountId")).equals(s(q, "accountId")), false));
        s.on("/moments/queryMomentById", (me, q) -> moment(s, me, s.need("moments", "momentId", s(q, "momentId"), "动态不存在")));
        s.on("/moments/likeMoment", (me, q) -> {
            toggle(a(s.need("moments", "momentId", s(q, "momentId"), "动态不存在"), "likes"), id(me));
            return null;
        });
        s.on("/moments/queryCommentMoment", (me, q) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.list("comments")) {
                JsonObject author = s.account(s(c, "accountId"));
                if (author == null || !String.valueOf(s(c, "momentId")).equals(s(q, "momentId"))) continue;
                out.add(merge(pick(c, "commentMomentId", "content", "createdTimestamp", "rootCommentMomentId", "replyCommentMoments"),
                        obj("avatar", s.url(s(author, "avatarKey")), "nickname", s(author, "nickname"),
                                "like", strings(c, "likes").contains(id(me)), "likeNumber", a(c, "likes").size())));
            }
            out.sort(Comparator.comparingLong(c -> c.get("createdTimestamp").getAsLong()));
            return obj("page", page(out, q));
        });
        s.on("/moments/likeCommentMoment", (me, q) -> {
            toggle(a(s.need("comments", "commentMomentId", s(q, "commentMomentId"), "评论不存在"), "likes"), id(me));
            return null;
        });
        s.on("/moments/commentMoment", (me, q) -> {
            if (blank(s(q, "content"))) throw fail("请输入评论内容");
            if (!"FEMALE".equals(s(me, "gender")) && !member(me)) throw fail(s(s.settings().getAsJsonObject("preCheck")
                    .getAsJsonObject("POST_COMMENT"), "detail"));
            String momentId = s(q, "momentId"), root = null, replyTo = null;
            if (!blank(s(q, "replyCommentMomentId"))) {
                JsonObject r = s.need("comments", "commentMomentId", s(q, "replyCommentMomentId"), "评论不存在");
                if (!s(r, "momentId").equals(momentId)) throw fail("评论不存在");
                root = s(r, "rootCommentMomentId") != null ? s(r, "rootCommentMomentId") : s(r, "commentMomentId");
                replyTo = s(s.account(s(r, "accountId")), "nickname");
            }
            s.need("moments", "momentId", momentId, "动态不存在");
            s.add("comments", obj("commentMomentId", s.newId("c"), "momentId", momentId, "accountId", id(me),
                    "content", s(q, "content"), "createdTimestamp", now(), "rootCommentMomentId", root,
                    "replyCommentMoments", replyTo, "likes", new JsonArray()));
            return null;
        });
        s.on("/moments/deleteMoment", (me, q) -> {
            JsonObject m = s.need("moments", "momentId", s(q, "momentId"), "动态不存在");
            if (!id(me).equals(s(m, "accountId"))) throw fail("只能删除自己的动态");
            s.remove("moments", m);
            for (JsonObject c : s.list("comments")) if (s(m, "momentId").equals(s(c, "momentId"))) s.remove("comments", c);
            return null;
        });
        s.on("/moments/createMoment", (me, q) -> {
            JsonArray images = a(q, "imageKeys");
            String video = s(q, "videoKey");
            if (blank(s(q, "content")) && images.size() == 0 && blank(video)) throw fail("请输入动态内容");
            String type = !blank(s(q, "momentType")) ? s(q, "momentType") : !blank(video) ? "VIDEO" : images.size() > 0 ? "IMAGE" : "TEXT";
            s.add("moments", obj("momentId", s.newId("m"), "accountId", id(me), "momentType", type, "content", s(q, "content"),
                    "imageKeys", images, "videoKey", video, "createdTimestamp", now(), "likes", new JsonArray()));
            return null;
        });

        // ---- calls and uploads ----
        s.on("/calls/createCall", (me, q) -> {
            JsonObject to = other(s, me, s(q, "targetAccountId"));
            if (!"VOICE".equals(s(q, "callType")) && !"VIDEO".equals(s(q, "callType"))) throw fail("通话类型错误");
            String callId = s.newId("call");
            s.add("calls", obj("callId", callId, "accountId", id(me), "targetAccountId", id(to), "callType", s(q, "callType"),
                    "roomId", s(q, "roomId"), "createdTimestamp", now()));
            return obj("callId", callId, "websocketUrl", StubServer.CALL_URL, "periodSecond", i(s.settings(), "callPeriodSecond"));
        });
        s.on("/thirdParties/qiniu/uploadToken", (me, q) -> {
            String policy = obj("scope", blank(s(q, "bucket")) ? "LANGYOU_PRI" : s(q, "bucket"), "deadline", now() + 3600).toString();
            // The middle part is random hex, while real Qiniu upload tokens put a URL-safe Base64
            // HMAC-SHA1 signature of the encoded policy there, so Qiniu's own servers would refuse
            // this token.
            String token = "stub-ak:" + s.randomHex(10) + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            s.uploadTokens.add(token);
            return token;
        });
        s.on("/thirdParties/qiniu/sdk-token", (me, q) -> s.randomHex(16));
    }

    // ---- helpers ----

    static String id(JsonObject a) {
        return s(a, "accountId");
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static boolean member(JsonObject a) {
        return i(a, "membershipDays") > 0;
    }

    static int age(JsonObject a) {
        try {
            return Period.between(LocalDate.parse(s(a, "birthDate").substring(0, 10)), LocalDate.now()).getYears();
        } catch (Exception e) {
            return 0;
        }
    }

    static String constellation(String birth) {
        try {
            LocalDate d = LocalDate.parse(birth.substring(0, 10));
            int md = d.getMonthValue() * 100 + d.getDayOfMonth(), n = 0;
            int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
            while (n < 12 && md >= starts[n]) n++;
            return new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
                    "天秤座", "天蝎座", "射手座", "摩羯座"}[n];
        } catch (Exception e) {
            return "";
        }
    }

    /** Kilometres between two accounts' stored positions, -1 when either has none. */
    static double km(JsonObject me, JsonObject a) {
        if (!me.has("latitude") || !a.has("latitude")) return -1;
        double la1 = Math.toRadians(d(me, "latitude")), la2 = Math.toRadians(d(a, "latitude"));
        double dl = Math.toRadians(d(a, "longitude") - d(me, "longitude"));
        return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
    }

    static String dist(JsonObject me, JsonObject a) {
        double k = km(me, a);
        return k < 0 ? "未知" : String.format(Locale.ROOT, "%.1fkm", k);
    }

    static String time(JsonObject r, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond(r.get("timestamp").getAsLong()).atZone(ZoneId.systemDefault()));
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (from.has(k)) out.add(k, from.get(k));
        return out;
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        for (String k : from.keySet()) into.add(k, from.get(k));
        return into;
    }

    static String title(StubServer s, String list, String key, String code) {
        JsonObject o = s.find(list, key, code);
        return o == null ? null : s(o, "title");
    }

    static JsonObject titles(StubServer s, String list, String key) {
        JsonObject out = new JsonObject();
        for (JsonObject o : s.list(list)) out.addProperty(s(o, key), s(o, "title"));
        return out;
    }

    static int count(StubServer s, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject a : s.list("accounts")) if (p.test(a)) n++;
        return n;
    }

    /** Coins gifted between the two accounts, either way. */
    static int intimacy(StubServer s, JsonObject me, JsonObject t) {
        int n = 0;
        for (JsonObject r : s.list("spendRecords")) {
            String from = s(r, "accountId"), to = s(r, "targetAccountId");
            if (id(me).equals(from) && id(t).equals(to) || id(t).equals(from) && id(me).equals(to)) n += i(r, "youCoin");
        }
        return n;
    }

    static JsonObject accountForPhone(StubServer s, String phone) {
        JsonObject acc = s.accountByPhone(phone);
        if (acc != null) return acc;
        int max = 40000;
        for (JsonObject a : s.list("accounts")) max = Math.max(max, Integer.parseInt(id(a)));
        acc = obj("accountId", String.valueOf(max + 1), "mobile", phone, "isReg", true, "gender", "", "nickname", "",
                "online", true, "lastOnlineTimestamp", now(), "rechargeYouCoin", 0, "incomeYouCoin", 0);
        s.add("accounts", acc);
        return acc;
    }

    /** Another existing account (not me, not the system account). */
    static JsonObject other(StubServer s, JsonObject me, String id) {
        JsonObject t = s.need("accounts", "accountId", id, "用户不存在");
        if (t.equals(me) || b(t, "system")) throw fail("不能对该用户操作");
        return t;
    }

    /** Registered accounts that me may see: not me, not the system account, no blacklist either way. */
    static List<JsonObject> visible(StubServer s, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.list("accounts")) {
            if (a.equals(me) || b(a, "system") || b(a, "isReg") || strings(me, "blacklist").contains(id(a))
                    || strings(a, "blacklist").contains(id(me))) continue;
            out.add(a);
        }
        return out;
    }

    static JsonObject card(StubServer s, JsonObject me, JsonObject a) {
        return merge(pick(a, "accountId", "nickname", "online", "lastOnlineTimestamp", "city", "gender", "video",
                "introduction", "occupation", "hometown"), obj("avatar", s.url(s(a, "avatarKey")), "age", age(a),
                "isMembership", member(a), "distance", dist(me, a), "lastOnlineTime", b(a, "online") ? "在线" : "最近在线"));
    }

    static List<JsonObject> cards(StubServer s, JsonObject me, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : visible(s, me)) if (p.test(a)) out.add(card(s, me, a));
        return out;
    }

    /** Discover (opposite gender, online first) or nearby (with position, age/tag/distance filters, nearest first). */
    static JsonObject home(StubServer s, JsonObject me, JsonObject q, boolean discover) {
        if (!discover && s(q, "latitude") != null && d(q, "latitude") != 0) {
            me.add("latitude", q.get("latitude"));
            me.add("longitude", q.get("longitude"));
        }
        String tag = s(q, "tag"), gender = s(me, "gender");
        int min = i(q, "minAge"), max = i(q, "maxAge");
        double maxKm = d(q, "maxDistance");
        List<JsonObject> list = visible(s, me);
        list.removeIf(a -> !blank(gender) && gender.equals(s(a, "gender")) || !blank(tag) && !strings(a, "tags").contains(tag)
                || !discover && (!a.has("latitude") || min > 0 && age(a) < min || max > 0 && age(a) > max
                || maxKm > 0 && km(me, a) > maxKm));
        Comparator<JsonObject> order = discover
                ? Comparator.comparing((JsonObject a) -> !b(a, "online")).thenComparing(a -> -i(a, "lastOnlineTimestamp"))
                : Comparator.comparingDouble(a -> km(me, a));
        if (b(q, "priorityVideo")) order = Comparator.comparing((JsonObject a) -> !b(a, "video")).thenComparing(order);
        if (b(q, "priorityOnline")) order = Comparator.comparing((JsonObject a) -> !b(a, "online")).thenComparing(order);
        list.sort(order);
        boolean locked = discover && b(s.settings(), "homeLock") && "MALE".equals(gender) && !member(me);
        if (locked && i(q, "pageNumber") > 0) list.clear();
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : list) views.add(card(s, me, a));
        boolean realPerson = b(me, "livePerson") || "MALE".equals(gender);
        return obj("isMembership", member(me), "gender", gender, "realPerson", realPerson, "livePerson", b(me, "livePerson"),
                "realPersonProduct", realPerson ? null : s.db.get("realPersonProduct"), "isHomeLock", locked, "isAudit", false,
                "apkUpdate", !blank(s(s.settings(), "apkVersion")), "apkForcedUpdate", b(s.settings(), "apkForcedUpdate"),
                "apkVersion", s(s.settings(), "apkVersion"), "apkDownloadUrl", s(s.settings(), "apkDownloadUrl"),
                "updateDesc", s(s.settings(), "updateDesc"), "whyPayHtml", s(s.settings(), "whyPayHtml"), "page", page(views, q));
    }

    static JsonObject moment(StubServer s, JsonObject me, JsonObject m) {
        JsonObject a = s.account(s(m, "accountId"));
        JsonArray images = new JsonArray();
        for (String k : strings(m, "imageKeys")) images.add(s.url(k));
        int comments = 0;
        for (JsonObject c : s.list("comments")) if (s(m, "momentId").equals(s(c, "momentId"))) comments++;
        return merge(pick(m, "momentId", "accountId", "momentType", "content", "createdTimestamp"), merge(
                pick(a, "nickname", "online", "lastOnlineTimestamp", "city", "district"), obj("avatar", s.url(s(a, "avatarKey")),
                        "age", age(a), "distance", dist(me, a), "videoUrl", s.url(s(m, "videoKey")), "imageUrls", images,
                        "like", strings(m, "likes").contains(id(me)), "likeNumber", a(m, "likes").size(), "commentNumber", comments)));
    }

    static JsonObject moments(StubServer s, JsonObject me, JsonObject q, Predicate<JsonObject> p, boolean nearby) {
        List<JsonObject> authors = visible(s, me);
        authors.add(me);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : s.list("moments")) {
            JsonObject a = s.account(s(m, "accountId"));
            if (authors.contains(a) && p.test(m) && (!nearby || km(me, a) >= 0 || !me.has("latitude"))) list.add(m);
        }
        list.sort(nearby ? Comparator.comparingDouble(m -> km(me, s.account(s(m, "accountId"))))
                : Comparator.comparingLong((JsonObject m) -> -m.get("createdTimestamp").getAsLong()));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject m : list) views.add(moment(s, me, m));
        return obj("page", page(views, q));
    }

    /** My records of one list in the requested year and month (the current one when absent), newest first. */
    static List<JsonObject> records(StubServer s, JsonObject me, JsonObject q, String list,
                                    java.util.function.Function<JsonObject, JsonObject> view) {
        ZonedDateTime now = ZonedDateTime.now();
        int year = i(q, "year") > 0 ? i(q, "year") : now.getYear(), month = i(q, "month") > 0 ? i(q, "month") : now.getMonthValue();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.list(list)) {
            ZonedDateTime t = Instant.ofEpochSecond(r.get("timestamp").getAsLong()).atZone(ZoneId.systemDefault());
            if (id(me).equals(s(r, "accountId")) && t.getYear() == year && t.getMonthValue() == month) out.add(r);
        }
        out.sort(Comparator.comparingLong(r -> -r.get("timestamp").getAsLong()));
        out.replaceAll(view::apply);
        return out;
    }

    /** Creates an unpaid order for a product of any catalog. */
    static JsonObject order(StubServer s, JsonObject me, String productId, String payType) {
        JsonObject product = null;
        List<JsonElement> all = new ArrayList<>();
        s.db.getAsJsonArray("recharge").forEach(all::add);
        s.db.getAsJsonObject("membership").getAsJsonArray("products").forEach(all::add);
        s.db.getAsJsonObject("voiceCards").getAsJsonArray("products").forEach(all::add);
        s.db.getAsJsonObject("videoCards").getAsJsonArray("products").forEach(all::add);
        all.add(s.db.get("realPersonProduct"));
        for (JsonElement e : all) if (String.valueOf(productId).equals(s(e.getAsJsonObject(), "id"))) product = e.getAsJsonObject();
        if (product == null) throw fail("商品不存在");
        JsonObject order = obj("orderId", s.newId("O"), "accountId", id(me), "productId", productId, "payType", payType,
                "amount", s(product, "amount"), "subject", s(product, product.has("name") ? "name" : "desc"),
                "status", "UNPAID", "createdTimestamp", now());
        s.add("orders", order);
        return order;
    }
}

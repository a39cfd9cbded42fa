// Part of the back end's stand-in (BackEnd): the routes of account: registration, two-factor, MFA login, car wash registration, prompts and deletion (AccountService).
// The accounts (data key "accounts", then kept for the process) are the SSO stand-in's too: it reads and writes them
// here (sso/accounts), so an account registered here signs in there, and the tokens that it hands out name the
// account on these routes (the Authorization header).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class AccountRoutes implements BackEnd.Routes {
    private final BackEnd backEnd;

    AccountRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        JsonArray accounts = (JsonArray) backEnd.kept.computeIfAbsent("accounts", key -> backEnd.data.getAsJsonArray("accounts").deepCopy());
        synchronized (accounts) {
            if (call.is("GET", "/sso/accounts")) {
                Map.Entry<String, String> by = call.query.entrySet().iterator().next();
                JsonObject account = find(accounts, by.getKey(), by.getValue());
                return account == null ? new BackEnd.Answer(404, "{}") : BackEnd.Answer.ok(account);
            }
            if (call.is("PUT", "/sso/accounts/[^/]+")) {
                remove(accounts, call.segment(2));
                accounts.add(call.json());
                return BackEnd.Answer.ok(call.json());
            }
            if (call.is("DELETE", "/sso/accounts/[^/]+")) {
                return remove(accounts, call.segment(2)) ? BackEnd.Answer.ok(new JsonObject()) : new BackEnd.Answer(404, "{}");
            }
            if (call.is("POST", "/account/register")) {
                JsonObject form = call.json().getAsJsonObject().getAsJsonObject("data");
                JsonObject profile = form.getAsJsonObject("profile");
                if (find(accounts, "email", profile.get("email").getAsString()) != null) {
                    return error(400, "email", "sso_forms_errors_email_is_already_registered");
                }
                JsonObject account = new JsonObject();
                account.addProperty("uuid", UUID.randomUUID().toString());
                account.add("email", profile.get("email"));
                account.add("password", form.get("newPassword"));
                account.add("firstName", profile.get("firstName"));
                account.add("phoneNumber", profile.get("phoneNumber"));
                JsonObject consents = form.getAsJsonObject("consents").deepCopy();
                consents.addProperty("tos", true);
                account.add("consents", consents);
                account.addProperty("emailCode", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
                System.out.println("Back end: the e-mail confirmation code (the link's accessCode) for " + string(account, "email") + " is " + string(account, "emailCode"));
                accounts.add(account);
                JsonObject data = new JsonObject();
                data.add("uuid", account.get("uuid"));
                JsonObject answer = new JsonObject();
                answer.add("data", data);
                return BackEnd.Answer.ok(answer);
            }
            if (call.is("POST", "/account/mfa/login")) {
                JsonObject sent = call.json().getAsJsonObject().getAsJsonObject("data");
                JsonObject account = find(accounts, "otpToken", sent.get("otpToken").getAsString());
                if (account == null || !sent.get("code").getAsString().equals(string(account, "otpCode"))) {
                    return error(400, "some_inputs_are_invalid", "sso_forms_errors_code_is_invalid");
                }
                account.remove("otpToken");
                account.remove("otpCode");
                return BackEnd.Answer.ok(signIn(account));
            }
            if (!call.path.startsWith("/account/") && !call.is("GET", "/user/prompts/check")) {
                return null;
            }
            String authorization = call.header("Authorization");
            JsonObject account = authorization == null ? null : find(accounts, "accessTokens", authorization.replaceFirst("^Bearer ", ""));
            if (account == null) {
                return error(401, "login_failed", "sso_errors_login_failed");
            }
            if (call.is("POST", "/account/2fa/send")) {
                account.addProperty("otpCode", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
                System.out.println("Back end: the two-factor code for " + string(account, "email") + " is " + string(account, "otpCode"));
                return new BackEnd.Answer(204, "");
            }
            if (call.is("GET", "/account/2fa/check")) {
                boolean needed = !account.has("twoFactor") && !account.has("twoFactorSkipped");
                return new BackEnd.Answer(needed ? 204 : 409, "");
            }
            if (call.is("PUT", "/account/2fa/skip")) {
                account.addProperty("twoFactorSkipped", true);
                return new BackEnd.Answer(204, "");
            }
            if (call.is("POST", "/account/2fa/verify")) {
                JsonElement code = call.json().getAsJsonObject().getAsJsonObject("data").get("code");
                if (!code.getAsString().equals(string(account, "otpCode"))) {
                    return error(400, "some_inputs_are_invalid", "sso_forms_errors_code_is_invalid");
                }
                account.remove("otpCode");
                account.addProperty("twoFactor", true);
                return BackEnd.Answer.ok(signIn(account));
            }
            if (call.is("POST", "/account/carwash/registration")) {
                account.add("carWash", call.json());
                return new BackEnd.Answer(204, "");
            }
            if (call.is("GET", "/account/carwash/auth/token")) {
                if (!account.has("carWash")) {
                    return new BackEnd.Answer(404, "{}");
                }
                if (!account.has("carWashToken")) {
                    account.addProperty("carWashToken", UUID.randomUUID().toString());
                }
                JsonObject token = new JsonObject();
                token.add("token", account.get("carWashToken"));
                return BackEnd.Answer.ok(token);
            }
            if (call.is("GET", "/user/prompts/check")) {
                return new BackEnd.Answer(204, "");
            }
            if (call.is("DELETE", "/account/delete")) {
                remove(accounts, string(account, "uuid"));
                return new BackEnd.Answer(204, "");
            }
            return null;
        }
    }

    /** The account whose [field] is [value] (or, for a list, holds it), for the other parts: null when none. */
    static JsonObject byField(BackEnd backEnd, String field, String value) {
        JsonArray accounts = (JsonArray) backEnd.kept.computeIfAbsent("accounts", key -> backEnd.data.getAsJsonArray("accounts").deepCopy());
        synchronized (accounts) {
            return value == null ? null : find(accounts, field, value);
        }
    }

    /** The account that an Authorization header's SSO token names, null when none. */
    static JsonObject byToken(BackEnd backEnd, String authorization) {
        return authorization == null ? null : byField(backEnd, "accessTokens", authorization.replaceFirst("^Bearer ", ""));
    }

    /** The first account whose [field] is [value] (or, for a list, holds it). */
    private static JsonObject find(JsonArray accounts, String field, String value) {
        for (JsonElement each : accounts) {
            JsonElement held = each.getAsJsonObject().get(field);
            if (held != null && (held.isJsonArray() ? held.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(value)) : held.isJsonPrimitive() && held.getAsString().equals(value))) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean remove(JsonArray accounts, String uuid) {
        JsonObject account = find(accounts, "uuid", uuid);
        return account != null && accounts.remove(account);
    }

    private static String string(JsonObject account, String field) {
        return account.has(field) && !account.get(field).isJsonNull() ? account.get(field).getAsString() : null;
    }

    /** Hands the account a new pair of tokens; answers the exchange (the signed-in account) as the SSO gives it. */
    private static JsonObject signIn(JsonObject account) {
        for (String list : new String[] {"accessTokens", "refreshTokens"}) {
            if (!account.has(list)) {
                account.add(list, new JsonArray());
            }
            account.getAsJsonArray(list).add(UUID.randomUUID().toString());
        }
        JsonObject data = new JsonObject();
        data.add("uuid", account.get("uuid"));
        JsonArray access = account.getAsJsonArray("accessTokens");
        JsonArray refresh = account.getAsJsonArray("refreshTokens");
        data.add("accessToken", access.get(access.size() - 1));
        data.add("refreshToken", refresh.get(refresh.size() - 1));
        JsonObject profile = new JsonObject();
        profile.add("name", account.get("firstName"));
        profile.add("email", account.get("email"));
        profile.addProperty("verified", true);
        profile.addProperty("complete", true);
        data.add("profile", profile);
        data.add("payments", new JsonObject());
        data.add("loyalty", new JsonObject());
        data.add("consents", account.get("consents"));
        data.addProperty("expiresIn", 3600);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static BackEnd.Answer error(int status, String pointer, String detail) {
        return new BackEnd.Answer(status, "{\"jsonapi\":{\"version\":\"1.0\"},\"errors\":[{\"status\":" + status + ",\"title\":\"" + detail
                + "\",\"source\":{\"pointer\":\"" + pointer + "\",\"type\":\"email\"},\"detail\":\"" + detail + "\"}]}");
    }
}

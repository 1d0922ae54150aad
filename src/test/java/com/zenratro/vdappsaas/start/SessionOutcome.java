package com.zenratro.vdappsaas.start;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppScope;
import unnamed.ScoresHolder;

/**
 * What the start prints when an onboarding reaches its summary: the session as the backend stand-in holds it (status,
 * files, data folders, with the contextual data's fields) and the scores the app fetched from it.
 */
final class SessionOutcome {
    private SessionOutcome() {
    }

    static String of() throws Exception {
        JSONObject session = new JSONObject(NfcStepStart.call("GET", "/sessions/" + AppScope.INSTANCE.getSessionToken(), AppScope.INSTANCE.getCurrentValue(), null));
        StringBuilder files = new StringBuilder();
        JSONArray stored = session.getJSONArray("files");
        for (int i = 0; i < stored.length(); i++) {
            files.append(' ').append(stored.getJSONObject(i).getString("name")).append(" (").append(stored.getJSONObject(i).getInt("size")).append(" B)");
        }
        JSONObject data = session.getJSONObject("data");
        Object contextual = data.opt("contextual");
        return "Session " + session.getString("status") + " on the backend stand-in; files:" + files + "; data: " + data.keySet()
                + "; contextual: " + contextual + "; form: " + session.get("form") + "\nScores fetched: " + ScoresHolder.scores;
    }
}

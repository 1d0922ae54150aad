// Stand-in onboarding backend (test sources): the scores of a session, computed from what it holds.
package stub.backend;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * GET /sessions/{s}/scores: groups of named scores (1.0 passed, 0.0 failed), each a list of one-key
 * objects, as the app's ScoresData reads them.
 * documentScores: each document side uploaded and readable as an image; when the upload said a chip
 * reading follows (end=true) or chip data came, whether the chip data arrived, and, where the session
 * also holds the document's MRZ keys (data chip.pinValues), whether the chip's DG1 document number
 * equals the document's.
 * biometryScores: the selfie photo readable; biometryScores2: the liveness challenge answered with a
 * selfie video; documentVsVideoScores: a video received; notValidatedScores: checks that could not run;
 * summaryScores: overall, the lowest score of all.
 */
final class Scores {
    private Scores() {
    }

    static Map<String, Object> of(Map<String, byte[]> files, Map<String, Map<String, Object>> fileInfo, Map<String, Object> data) {
        List<Object> document = new ArrayList<>();
        List<Object> biometry = new ArrayList<>();
        List<Object> liveness = new ArrayList<>();
        List<Object> video = new ArrayList<>();
        List<Object> notValidated = new ArrayList<>();
        boolean chipExpected = false;
        for (Map<String, Object> info : fileInfo.values()) {
            Object side = info.get("side");
            if (side == null) continue;
            document.add(score(side + "Read", readable(files.get((String) info.get("name")))));
            chipExpected |= "true".equals(info.get("end"));
        }
        Map<?, ?> nfc = (Map<?, ?>) data.get("nfc");
        Map<?, ?> chipText = nfc == null ? null : (Map<?, ?>) nfc.get("text");
        if (chipExpected || nfc != null) {
            document.add(score("chipRead", chipText != null && !chipText.isEmpty()));
        }
        Object documentNumber = documentNumber(data.get("chip"));
        if (chipText != null && documentNumber != null) {
            document.add(score("chipMatchesDocument", mrz(documentNumber).equals(mrz(chipText.get("dg1_doc_number")))));
        } else if (chipText != null) {
            notValidated.add(score("chipMatchesDocument", false));
        }
        byte[] photo = first(files, "selfie/photo/");
        if (photo != null) biometry.add(score("selfieRead", readable(photo)));
        byte[] selfieVideo = first(files, "selfie/video/");
        if (data.get("challenge") != null) liveness.add(score("livenessChallenge", selfieVideo != null && selfieVideo.length > 0));
        byte[] videoSelfie = first(files, "video/video/");
        if (videoSelfie != null) video.add(score("videoReceived", videoSelfie.length > 0));

        Map<String, Object> scores = new LinkedHashMap<>();
        scores.put("documentScores", document);
        scores.put("biometryScores", biometry);
        scores.put("biometryScores2", liveness);
        scores.put("documentVsVideoScores", video);
        scores.put("notValidatedScores", notValidated);
        double overall = 1.0;
        int count = 0;
        for (List<Object> group : List.of(document, biometry, liveness, video)) {
            for (Object entry : group) {
                overall = Math.min(overall, (Double) ((Map<?, ?>) entry).values().iterator().next());
                count++;
            }
        }
        List<Object> summary = new ArrayList<>();
        if (count > 0) summary.add(score("overall", overall));
        scores.put("summaryScores", summary);
        scores.put("identidasVersion", "stand-in");
        return scores;
    }

    private static Map<String, Object> score(String name, boolean passed) {
        return score(name, passed ? 1.0 : 0.0);
    }

    private static Map<String, Object> score(String name, double value) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put(name, value);
        return entry;
    }

    private static boolean readable(byte[] image) {
        try {
            return image != null && ImageIO.read(new ByteArrayInputStream(image)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] first(Map<String, byte[]> files, String prefix) {
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            if (file.getKey().startsWith(prefix)) return file.getValue();
        }
        return null;
    }

    /** The document number of the document's MRZ keys (data chip: pinValues, the first of them). */
    private static Object documentNumber(Object chip) {
        Object pins = chip instanceof Map ? ((Map<?, ?>) chip).get("pinValues") : null;
        return pins instanceof List && !((List<?>) pins).isEmpty() ? ((List<?>) pins).get(0) : null;
    }

    /** An MRZ field without its filler characters. */
    private static String mrz(Object field) {
        return field == null ? "" : field.toString().replace("<", "").trim().toUpperCase();
    }
}

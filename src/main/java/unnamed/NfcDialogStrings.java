/*
 * Builds default NFC dialog texts and settings into a Properties table from string resources and
 * fixed values, then layers a second table over it with the caller's accepted values. Call
 * initialize before reading overrides, which stays null until then. Lookups on overrides fall back
 * to defaults for every key the caller did not supply.
 */
package unnamed;

import android.content.Context;

import com.zenratro.vdappsaas.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public abstract class NfcDialogStrings {
   /**
    * Keys that accept only YES or NO, in any letter case.
    */
   public static final List yesNoKeys = Arrays.asList("closebutton", "gif", "image");
   /**
    * Rebuilt on each initialize call, so values from an earlier call are dropped; defaults, by
    * contrast, is one shared table whose entries are overwritten.
    */
   public static Properties overrides = null;
   public static final Properties defaults = new Properties();
   public static Context context = null;
   /**
    * A key listed here is never copied into overrides; the list starts empty.
    */
   public static final ArrayList ignoredKeys = new ArrayList();

   public static void initialize(HashMap values, Context appContext) {
      // Assigned first because each resource lookup below reads this context.
      context = appContext;
      defaults.setProperty("alertstyle", "black");
      defaults.setProperty("closebutton", "NO");
      MessageBuilderUtil.putString(context, R.string.nfc_waiting_keys_text, defaults, "waitingkeystext");
      MessageBuilderUtil.putString(context, R.string.nfc_tag_waiting_indication, defaults, "tagwaitingindication");
      MessageBuilderUtil.putString(context, R.string.nfc_tag_waiting_indication_pass, defaults, "tagwaitingindicationpass");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_reading_text_step1, defaults, "readingtext1");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_reading_text_step2, defaults, "readingtext2");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_reading_text_step3, defaults, "readingtext3");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_error, defaults, "error");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_error_title, defaults, "errortitle");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_final_error, defaults, "finalerror");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_final_error_title, defaults, "finalerrortitle");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_final_error_not_read_all_data, defaults, "finalerrornotreadalldata");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_final_error_not_read_all_data_title, defaults, "finalerrornotreadalldatatitle");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_activate, defaults, "activate");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_activate_title, defaults, "activatetitle");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_date_of_birth_pin, defaults, "dateofbirthpin");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_date_day_pin, defaults, "datedaypin");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_date_month_pin, defaults, "datemonthpin");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_date_year_pin, defaults, "dateyearpin");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_date_of_exp_pin, defaults, "dateofexppin");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_card_id_pin, defaults, "cardidpin");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_card_id_pin_pass, defaults, "cardidpinpass");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_ask_pins_title, defaults, "askpinstitle");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_ask_pins_title_pass, defaults, "askpinstitlepass");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_ask_pins, defaults, "askpins");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_ask_pins_pass, defaults, "askpinspass");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_card_id_error, defaults, "cardiderror");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_date_error, defaults, "dateerror");
      MessageBuilderUtil.putString(context, R.string.like, defaults, "positivebuttontitle");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_can_alert_title, defaults, "canalerttitle");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_can_alert_detail, defaults, "canalertdetail");
      MessageBuilderUtil.putString(context, R.string.vd_nfc_can_error, defaults, "canerror");
      // Empty tutorial paths are the defaults for both document types.
      defaults.setProperty("gif", "YES");
      defaults.setProperty("image", "YES");
      defaults.setProperty("tutorialgifpathid", "");
      defaults.setProperty("tutorialgifpathpassport", "");
      // Passing defaults to the constructor makes getProperty fall back to it for any key not set
      // here.
      overrides = new Properties(defaults);

      for (Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
         // Only keys already present in defaults are accepted, so unknown keys are dropped
         // silently.
         if (defaults.containsKey(entry.getKey())) {
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            // Skips null values, YES/NO keys given anything else, and ignored keys; for example
            // closebutton=yes is kept, while closebutton=maybe leaves the default NO in place.
            if (value == null || yesNoKeys.contains(key) && !value.equalsIgnoreCase("YES") && !value.equalsIgnoreCase("NO") || ignoredKeys.contains(entry.getKey())) {
               continue;
            }

            overrides.setProperty((String)entry.getKey(), (String)entry.getValue());
         }
      }
   }
}

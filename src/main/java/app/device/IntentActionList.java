/*
 * At construction, fills a string list with twenty fixed action names in a set order. Nineteen of
 * them use the android.intent.action prefix and one uses the android.speech.action prefix.
 */
package app.device;

/**
 * List with only generally known intent actions.
 */
public class IntentActionList extends StringList {

    public IntentActionList() {
        add("android.intent.action.MAIN");
        add("android.intent.action.VIEW");
        add("android.intent.action.ATTACH_DATA");
        add("android.intent.action.EDIT");
        add("android.intent.action.PICK");
        add("android.intent.action.CHOOSER");
        add("android.intent.action.GET_CONTENT");
        add("android.intent.action.DIAL");
        add("android.intent.action.CALL");
        add("android.intent.action.SEND");
        add("android.intent.action.SENDTO");
        add("android.intent.action.ANSWER");
        add("android.intent.action.INSERT");
        add("android.intent.action.DELETE");
        add("android.intent.action.RUN");
        add("android.intent.action.SYNC");
        add("android.intent.action.PICK_ACTIVITY");
        add("android.intent.action.SEARCH");
        // This is the only entry outside the android.intent.action namespace.
        add("android.speech.action.WEB_SEARCH");
        add("android.intent.action.FACTORY_TEST");
    }
}

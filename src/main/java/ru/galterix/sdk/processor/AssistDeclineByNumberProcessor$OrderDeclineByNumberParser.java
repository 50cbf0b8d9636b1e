/*
 * Holds a fault described by two string codes, which are exposed only through getters because
 * nothing shown here assigns the fields.
 */
package ru.galterix.sdk.processor;

import androidx.annotation.Keep;

public abstract class AssistDeclineByNumberProcessor$OrderDeclineByNumberParser {

    @Keep
    @SuppressWarnings("unused")
    public class Fault {

        String firstcode;

        String secondcode;

        public String getFirstCode() {
            return firstcode;
        }

        public String getSecondCode() {
            return secondcode;
        }
    }

}

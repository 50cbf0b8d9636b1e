/*
 * Event categories, each holding the short code string given to its constructor.
 */
package spay.payment;

public enum EventType {
    NONE("None"),
    TOUCH("Touch"),
    RQ("RQ"),
    RQ_GOOD("RQGood"),
    RQ_FAIL("RQFail"),
    RS_GOOD("RSGood"),
    RS_FAIL("RSFail"),
    ST_GET_GOOD("STGetGood"),
    ST_GET_FAIL("STGetFail"),
    ST_SAVE("STSave"),
    ST_REMOVE("STRemove"),
    LC("LC"),
    LCStart("LCStart"),
    LCEnd("LCEnd"),
    MA("MA"),
    MAC("MAC"),
    SC("SC"),
    EX("EX");

    /**
     * Each constant sets this once. It is separate from name() and ordinal(), so renaming a
     * constant does not change its code.
     */
    public final String code;

    EventType(String code) {
        this.code = code;
    }
}

// Stand-in for StompProtocolAndroid (com.github.NaikSoftware:StompProtocolAndroid): the members the app calls.
package ua.naiksoftware.stomp.dto;

/** One header line of a STOMP frame. */
public class StompHeader {

    private final String key;
    private final String value;

    public StompHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

package stubs.server;

/**
 * An error answer of the stand-in for the program's servers: the error code and description that the wallet API
 * and the payment SDK backend put into {"status":"error","error":{...}}, and the HTTP status to send it with.
 */
final class Fail extends RuntimeException {
    final String code;
    final int http;
    final String field;

    Fail(String code, String description) {
        this(code, description, 200, null);
    }

    Fail(String code, String description, int http, String field) {
        super(description);
        this.code = code;
        this.http = http;
        this.field = field;
    }

    static Fail field(String field, String description) {
        return new Fail("CONSTRAINT_VIOLATIONS", description, 200, field);
    }

    static Fail unauthorized() {
        return new Fail("UNAUTHORIZED", "Сессия истекла", 401, null);
    }
}

/*
 * Part of the stand-in for the maker's SOAP back-end (see Backend); not a defect.
 */
package backend;

import java.util.Map;

/** One SOAP call: the method name and its parameters by element name. */
public class Call {
    public final String method;
    private final Map<String, String> params;

    public Call(String method, Map<String, String> params) {
        this.method = method;
        this.params = params;
    }

    /** The parameter's text, "" when it was not sent. */
    public String p(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** Ends a call with a refusal text such as "Invalid TPin", which becomes the result. */
    public static class Refused extends RuntimeException {
        public Refused(String reply) {
            super(reply, null, false, false);
        }
    }
}

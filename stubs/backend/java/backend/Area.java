/*
 * Part of the stand-in for the maker's SOAP back-end (see Backend); not a defect.
 */
package backend;

import java.util.Map;

/** One part of the back-end: puts its SOAP methods into the server's table. */
public interface Area {
    void register(Map<String, Backend.Handler> methods, State state);

    /**
     * A method that does no work yet: checks the caller (when it sends a userKey) and answers
     * with a fixed reply in the format its screen handles.
     */
    static Backend.Handler plain(State s, String reply) {
        return c -> {
            if (c.has("userKey")) {
                s.auth(c);
            }
            return reply;
        };
    }
}

package com.kenai.jbosh;

import com.android.tools.fd.runtime.IncrementalChange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Body content built from raw XML.  It keeps the raw text as it was given
 * and the attributes parsed from the body element.
 */
public final class StaticBody extends AbstractBody {

    /**
     * Instant Run hook; when set, calls are dispatched to the reloaded code.
     */
    public static volatile IncrementalChange $change;

    /**
     * Size of the buffer used for to read streams.
     */
    private static final int BUFFER_SIZE = 1024;

    /**
     * Shared parser.
     */
    private static final BodyParser PARSER = new BodyParserXmlPull();

    /**
     * Attributes on the body element.
     */
    private Map<BodyQName, String> attrs;

    /**
     * Raw string.
     */
    private String raw;

    /**
     * Creates a new body object from the results of a parse.
     *
     * @param attrsIn attributes from a parse
     * @param rawIn   raw body data that was parsed
     */
    private StaticBody(final Map<BodyQName, String> attrsIn,
                       final String rawIn) {
        IncrementalChange change = StaticBody.$change;
        if (change != null) {
            Object[] initArgs = new Object[3];
            initArgs[0] = initArgs;
            initArgs[1] = attrsIn;
            initArgs[2] = rawIn;
            change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/util/Map;Ljava/lang/String;)Ljava/lang/Object;", initArgs);
            // the dispatched init may replace the arguments in place
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/com/kenai/jbosh/StaticBody;Ljava/util/Map;Ljava/lang/String;)V", new Object[]{this, (Map) initArgs[1], (String) initArgs[2]});
        } else {
            // Both fields are set only here and are never reassigned.
            this.attrs = attrsIn;
            this.raw = rawIn;
        }
    }

    /**
     * Creates and return a new static body based on the contents of the
     * provided stream.  It is generally expected that the stream will not
     * have any auxillary whitespace or non-BOSH related characters.
     * <p/>
     * The provided stream is not closed by this method.
     *
     * @param inStream stream to read the XML body data from
     * @return static body instance
     * @throws BOSHException on failure to read the data from the provided
     *                       stream, or on a parsing or structural failure
     */
    public static StaticBody fromStream(final InputStream inStream)
            throws BOSHException {
        IncrementalChange change = StaticBody.$change;
        if (change != null) {
            return (StaticBody) change._access$dispatch("fromStream.(Ljava/io/InputStream;)Ldlxx/framework/suger/http/xmpp/com/kenai/jbosh/StaticBody;", new Object[]{inStream});
        } else {
            int rcvd;

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                byte[] bytes = new byte[BUFFER_SIZE];
                do {
                    // A read may return 0 without reaching the end. The loop only stops on -1, so
                    // a stream that never ends blocks here.
                    rcvd = inStream.read(bytes);
                    if (rcvd > 0) {
                        out.write(bytes, 0, rcvd);
                    }
                } while (rcvd >= 0);
            } catch (IOException iox) {
                // Any data already read is discarded. Callers see only the BOSHException, with the
                // IOException as its cause.
                throw (new BOSHException("Could not read body data", iox));
            }
            // The bytes are decoded with the platform default charset. The whole stream is
            // buffered before parsing starts.
            return (StaticBody.fromString(out.toString()));
        }
    }

    /**
     * Creates and return a new static body based on the contents of the
     * provided string.  It is generally expected that the string will not
     * have any auxillary whitespace or non-BOSH related characters.
     *
     * @param data body data to be parsed
     * @return static body instance
     * @throws BOSHException on a parsing or structural failure
     */
    public static StaticBody fromString(final String data)
            throws BOSHException {
        IncrementalChange change = StaticBody.$change;
        if (change != null) {
            return (StaticBody) change._access$dispatch("fromString.(Ljava/lang/String;)Ldlxx/framework/suger/http/xmpp/com/kenai/jbosh/StaticBody;", new Object[]{data});
        } else {
            // A parse failure throws before any body is built, so a StaticBody always holds text
            // that parsed.
            BodyParserResults results = PARSER.parse(data);
            // The input text is kept as given, not rebuilt from the attributes, so toXML returns
            // it unchanged.
            return (new StaticBody(
                    results.getAttributes(), data));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<BodyQName, String> getAttributes() {
        IncrementalChange change = StaticBody.$change;
        if (change != null) {
            return (Map) change._access$dispatch("getAttributes.()Ljava/util/Map;", new Object[]{this});
        } else {
            // Callers get a read-only view of the parsed map, so they cannot change the body's
            // attributes through it.
            return (Collections.unmodifiableMap(attrs));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toXML() {
        IncrementalChange change = StaticBody.$change;
        if (change != null) {
            return (String) change._access$dispatch("toXML.()Ljava/lang/String;", new Object[]{this});
        } else {
            // This is the exact text passed to fromString, including any whitespace. It is never
            // regenerated from attrs.
            return (raw);
        }
    }

}

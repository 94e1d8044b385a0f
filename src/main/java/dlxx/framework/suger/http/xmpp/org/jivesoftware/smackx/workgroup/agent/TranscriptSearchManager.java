package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketCollector;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.SmackConfiguration;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketIDFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.Form;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.ReportedData;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet.TranscriptSearch;

/**
 * Manages the searching of transcripts between agents and users.
 */
public class TranscriptSearchManager {

    /**
     * When this is non-null, every method and constructor below hands its call to it and returns
     * its result instead of running its own body. It is volatile so a handler set from another
     * thread is seen on the next call.
     */
    public static volatile IncrementalChange $change;

    /**
     * This is assigned only through initialize. Both searches send on it and collect their replies
     * from it.
     */
    private Connection connection;

    /**
     * Creates a new transcript search manager.
     *
     * @param connection the XMPP connection.
     */
    public TranscriptSearchManager(Connection connection) {
        initialize(connection);
    }

    /**
     * Returns the fillout form to search transcripts. When the fillout form is returned
     * filled out, use the {@link #submitSearch(String, dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.Form)}
     *
     * @param serviceJID the target service to query.
     * @return the search form returned by the server.
     * @throws XMPPException if an error occurs while getting information from the server.
     */
    public Form getSearchForm(String serviceJID) throws XMPPException {
        // The method name plus its type descriptor is the key the handler uses to pick the
        // replacement body. The receiver goes first in the argument array.
        IncrementalChange change = $change;
        if (change != null) {
            return (Form) change._access$dispatch("getSearchForm.(Ljava/lang/String;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/Form;", new Object[]{this, serviceJID});
        }
        TranscriptSearch response = new TranscriptSearch();
        response.setType(IQ.Type.GET);
        response.setTo(serviceJID);
        // Wait up to a certain number of seconds for a reply.
        PacketCollector collector = connection.createPacketCollector(new PacketIDFilter(response.getPacketID()));
        // The collector is created before sending, so a reply that arrives at once still matches
        // the packet ID and is not lost.
        connection.sendPacket(response);

        // This blocks for at most the configured reply timeout. It returns null when no packet
        // with this request's ID arrived in time.
        response = (TranscriptSearch) collector.nextResult(
                SmackConfiguration.getPacketReplyTimeout());
        // The collector is cancelled whether or not a reply came, so the connection stops queuing
        // packets for it.
        collector.cancel();

        // Check if we received an error from the server
        if (response == null) {
            throw new XMPPException("No response from server on status set.");
        }
        // An error reply becomes an exception carrying the server's error; it is not parsed as a
        // form.
        if (response.getError() != null) {
            throw new XMPPException(response.getError());
        }
        return Form.getFormFrom(response);
    }

    /**
     * Submits the filled out form for the transcriptSearch and returns the ReportedData with the server's reply.
     * Obtain the filled out fillout form using the {@link #getSearchForm(String)} method.
     *
     * <pre>
     * Form searchForm = transcriptSearchManager.getSearchForm(serviceJID);
     * Form completedSearchForm = searchForm.createAnswerForm();
     * completedSearchForm.setAnswer("question1",value1);
     * completedSearchForm.setAnswer("question2",value2);
     * ....
     * ....
     * ReportedData data = transcriptSearchManager.submitSearch(serviceJID, completedSearchForm);
     * </pre>
     *
     * @param serviceJID the target service to query.
     * @param completedForm the completed fillout form to be submitted to the server.
     * @return the ReportedData returned by the server.
     * @throws XMPPException if an error occurs while submitting the fillout form to the server.
     */
    public ReportedData submitSearch(String serviceJID, Form completedForm) throws XMPPException {
        IncrementalChange change = $change;
        if (change != null) {
            return (ReportedData) change._access$dispatch("submitSearch.(Ljava/lang/String;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/Form;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/ReportedData;", new Object[]{this, serviceJID, completedForm});
        }
        TranscriptSearch search = new TranscriptSearch();
        search.setType(IQ.Type.GET);
        search.setTo(serviceJID);
        // The answered form travels as an extension of the same GET request. A null completedForm
        // fails here, before anything is sent.
        search.addExtension(completedForm.getDataFormToSend());
        // Wait up to a certain number of seconds for a reply
        PacketCollector collector = connection.createPacketCollector(new PacketIDFilter(search.getPacketID()));
        connection.sendPacket(search);

        // This is the same wait-and-match rule as getSearchForm. A null result means the timeout
        // elapsed with no reply.
        search = (TranscriptSearch) collector.nextResult(
                SmackConfiguration.getPacketReplyTimeout());
        collector.cancel();

        // Check if we received an error from the server
        if (search == null) {
            throw new XMPPException("No response from server on status set.");
        }
        if (search.getError() != null) {
            throw new XMPPException(search.getError());
        }
        return ReportedData.getReportedDataFrom(search);
    }

    /**
     * The handler uses this constructor to build instances itself. The signature in os[0] picks
     * which initialization, if any, runs.
     */
    TranscriptSearchManager(Object[] os, InstantReloadException e) {
        initializeFromArgs(os, e);
    }

    /**
     * Dispatches calls to the superclass methods by the hash of their signature.
     */
    public static Object access$super(TranscriptSearchManager manager, String s, Object... os) {
        // Calls are chosen by the hash of the signature string in s. Arguments arrive in os, and
        // numeric ones are read through Number so any boxed width works. A hash with no case
        // throws InstantReloadException naming the signature.
        try {
            Object o;
            switch (s.hashCode()) {
                case -2128160755:
                    o = manager.super$toString();
                    break;
                case -1600833221:
                    manager.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    manager.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    manager.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    manager.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    manager.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = manager.super$getClass();
                    break;
                case 244142972:
                    manager.super$wait();
                    o = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = manager.super$hashCode();
                        // This is boxed because the dispatcher returns Object.
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = manager.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = manager.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/TranscriptSearchManager"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // Checked exceptions from the Object methods, such as InterruptedException, pass
            // through unchanged even though this method declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The constructor body is routed through here so that a handler, when present, can both
     * rewrite the argument and replace the body.
     */
    private void initialize(Connection connection) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] objArr = new Object[2];
            // Slot 0 holds the array itself and slot 1 holds the argument. The handler reads and
            // may overwrite slots in place.
            objArr[0] = objArr;
            objArr[1] = connection;
            Object[] objArr2 = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;)Ljava/lang/Object;", objArr);
            // The argument is re-read because the handler may have replaced it.
            connection = (Connection) objArr[1];
            initializeFromArgs(objArr2, null);
        }
        // With a handler, the field is left to the handler's body and is never assigned here.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/TranscriptSearchManager;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;)V", new Object[]{this, connection});
        } else {
            this.connection = connection;
        }
    }

    private void initializeFromArgs(Object[] objArr, InstantReloadException instantReloadException) {
        // Slot 0 must be a String signature; an unknown signature throws.
        String signature = (String) objArr[0];
        switch (signature.hashCode()) {
            case -2068884426:
                // This case reruns the normal initialization, while the other case leaves
                // connection unset.
                initialize((Connection) objArr[1]);
                return;
            case -1968665286:
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/TranscriptSearchManager"}));
        }
    }

    /**
     * The cast to T is unchecked, so the original Throwable is thrown as is. The declared return
     * type only lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ methods give access$super a route to Object's own implementations on this
     * instance.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

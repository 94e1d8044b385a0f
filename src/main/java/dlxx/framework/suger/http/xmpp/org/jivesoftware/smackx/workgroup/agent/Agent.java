package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketCollector;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.SmackConfiguration;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.filter.PacketIDFilter;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet.AgentInfo;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.packet.AgentWorkgroups;

import java.util.Collection;

/**
 * Agent that belongs to a Jabber Workgroup Service.
 */
public class Agent {
    public static volatile IncrementalChange $change;

    private Connection connection;
    private String workgroupJID;

    /**
     * Returns the agent's workgroup names.
     *
     * @param workgroupJID the service name i.e. workgroup service.
     * @param user the fully qualified agent JID.
     * @param connection the current connection to the server.
     * @return the agent's workgroup names.
     * @throws XMPPException if an error occurs while getting information from the server.
     */
    public static Collection<String> getWorkgroups(String workgroupJID, String user,
            Connection connection) throws XMPPException
    {
        IncrementalChange change = $change;
        if (change != null) {
            return (Collection<String>) change._access$dispatch(
                    "getWorkgroups.(Ljava/lang/String;Ljava/lang/String;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;)Ljava/util/Collection;",
                    new Object[]{workgroupJID, user, connection});
        }

        // Create the iq packet and set basic information.
        AgentWorkgroups request = new AgentWorkgroups(user);
        // The request is addressed to the workgroup service, not to the agent user passed in.
        request.setTo(workgroupJID);

        // Filter the response packet
        PacketCollector collector = connection.createPacketCollector(new PacketIDFilter(request.getPacketID()));
        // Send the packet
        connection.sendPacket(request);

        // Wait up to a certain number of seconds for a response from the server.
        AgentWorkgroups response =
                (AgentWorkgroups) collector.nextResult(SmackConfiguration.getPacketReplyTimeout());
        // Stop queuing results
        collector.cancel();
        // A missing reply and an error reply both end as XMPPException. Callers cannot tell them
        // apart by type.
        if (response == null) {
            throw new XMPPException("No response from server on status set.");
        }
        if (response.getError() != null) {
            throw new XMPPException(response.getError());
        }
        // The collection is returned as the reply carries it, without a copy.
        return response.getWorkgroups();
    }

    public Agent(Connection connection, String workgroupJID) {
        initialize(connection, workgroupJID);
    }

    /**
     * Returns the smack user that is currently being used.
     *
     * @return the smack user that is currently being used.
     */
    public String getUser() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getUser.()Ljava/lang/String;",
                    new Object[]{this});
        }
        return connection.getUser();
    }

    /**
     * Returns the agent's name. This is the name that customers will see when
     * they are routed to the agent.
     *
     * @return the agent's nickname.
     */
    public String getName() throws XMPPException {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getName.()Ljava/lang/String;",
                    new Object[]{this});
        }

        // Create the iq packet and set basic information.
        AgentInfo request = new AgentInfo();
        // A GET asks the service for the stored agent info. The name comes from the reply.
        request.setType(IQ.Type.GET);
        request.setTo(workgroupJID);
        // The sender is the connection's current user, read at call time.
        request.setFrom(getUser());

        // Filter the response packet
        PacketCollector collector = connection.createPacketCollector(new PacketIDFilter(request.getPacketID()));
        // Send the packet
        connection.sendPacket(request);

        // Wait up to a certain number of seconds for a response from the server.
        AgentInfo response =
                (AgentInfo) collector.nextResult(SmackConfiguration.getPacketReplyTimeout());
        // Stop queuing results
        collector.cancel();
        if (response == null) {
            throw new XMPPException("No response from server on status set.");
        }
        if (response.getError() != null) {
            throw new XMPPException(response.getError());
        }
        return response.getName();
    }

    /**
     * Sets the agent's name. This is the name that customers will see when they
     * are routed to the agent.
     *
     * @param name the agent's name.
     * @throws XMPPException if an error occurs setting the new name.
     */
    public void setName(String name) throws XMPPException {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setName.(Ljava/lang/String;)V",
                    new Object[]{this, name});
            return;
        }

        // Create the iq packet and set basic information.
        AgentInfo request = new AgentInfo();
        // A SET asks the service to store the name. Only the presence of an error in the reply is
        // checked.
        request.setType(IQ.Type.SET);
        request.setTo(workgroupJID);
        request.setFrom(getUser());
        request.setName(name);

        // Filter the response packet
        PacketCollector collector = connection.createPacketCollector(new PacketIDFilter(request.getPacketID()));
        // Send the packet
        connection.sendPacket(request);

        // Wait up to a certain number of seconds for a response from the server.
        IQ response = (IQ) collector.nextResult(SmackConfiguration.getPacketReplyTimeout());
        // Stop queuing results
        collector.cancel();
        // Check that the new status was set
        if (response == null) {
            throw new XMPPException("No response from server on status set.");
        }
        if (response.getError() != null) {
            throw new XMPPException(response.getError());
        }
    }

    Agent(Object[] args, InstantReloadException e) {
        initForReload(args, e);
    }

    // Routes super calls requested by hot-swapped code.
    public static Object access$super(Agent agent, String methodSignature, Object... args) {
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = agent.superToString();
                    break;
                case -1600833221:
                    // The wait arguments arrive boxed. Any Number is accepted and narrowed by
                    // longValue and intValue.
                    agent.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    agent.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    agent.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    agent.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    agent.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = agent.superGetClass();
                    break;
                case 244142972:
                    agent.superWait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = agent.superHashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = agent.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = agent.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/Agent"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions from the super calls pass out undeclared.
            throw rethrow(undeclared);
        }
    }

    private void initialize(Connection connection, String workgroupJID) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = connection;
            args[2] = workgroupJID;
            Object[] reloadArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;Ljava/lang/String;)Ljava/lang/Object;",
                    args);
            // The values are read back from the array the dispatcher received, so installed code
            // may replace what the constructor goes on to assign.
            connection = (Connection) args[1];
            workgroupJID = (String) args[2];
            initForReload(reloadArgs, null);
        }
        // With a change installed, this method never assigns the fields; only the dispatched body
        // can set them.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/Agent;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;Ljava/lang/String;)V",
                    new Object[]{this, connection, workgroupJID});
        } else {
            // Without a change, the connection and service JID are stored as given. Null is not
            // rejected here, but a null connection fails on the first request.
            this.connection = connection;
            this.workgroupJID = workgroupJID;
        }
    }

    private void initForReload(Object[] args, InstantReloadException e) {
        String constructorSignature = (String) args[0];
        // The case whose hash is -1968665286 does nothing more. The other known hash reruns
        // initialize with slots 1 and 2 cast to Connection and String.
        switch (constructorSignature.hashCode()) {
            case -1968665286:
                break;
            case 2105705014:
                initialize((Connection) args[1], (String) args[2]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorSignature, Integer.valueOf(constructorSignature.hashCode()),
                        "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/Agent"));
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String superToString() {
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}

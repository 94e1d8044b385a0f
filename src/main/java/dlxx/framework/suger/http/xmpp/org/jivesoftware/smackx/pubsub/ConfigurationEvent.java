/*
 * Carries a pub-sub node configuration change as a packet extension: NodeExtension is built with
 * the CONFIGURATION element type and the node id, and an optional ConfigureForm is held for
 * embedding. getExtensions exposes that form's data form as the single embedded extension, or no
 * extension when no form is set. When the static $change field is non-null, it takes over
 * constructor bodies and method calls. access$super and the private super$ helpers let it reach
 * NodeExtension's and Object's implementations, and any failure is rethrown unchanged.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Represents a configuration message extension.
 */
public class ConfigurationEvent extends NodeExtension implements EmbeddedPacketExtension {
	public static volatile IncrementalChange $change;
    /**
     * Null when built with the node id alone; nothing here changes it after construction.
     */
    private ConfigureForm form;

    public ConfigurationEvent(String nodeId) {
        // Both constructors fix the element type to CONFIGURATION; only the node id varies.
        super(PubSubElementType.CONFIGURATION, nodeId);
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/ConfigurationEvent;Ljava/lang/String;)V",
                    new Object[]{this, nodeId});
        }
    }

    public ConfigurationEvent(String nodeId, ConfigureForm form) {
        super(PubSubElementType.CONFIGURATION, nodeId);
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/ConfigurationEvent;Ljava/lang/String;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/ConfigureForm;)V",
                    new Object[]{this, nodeId, form});
        } else {
            // On the forwarded path this line is skipped, so form is set only if the forwarded
            // body sets it.
            this.form = form;
        }
    }

    /**
     * @return the configuration
     */
    public ConfigureForm getConfiguration()
    {
        IncrementalChange change = $change;
        if (change != null)
            return (ConfigureForm) change._access$dispatch("getConfiguration.()Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/ConfigureForm;",
                    new Object[]{this});
        // Returns the form given at construction, which may be null.
        return this.form;
    }

    public List<PacketExtension> getExtensions() {
        IncrementalChange change = $change;
        if (change != null)
            return (List<PacketExtension>) change._access$dispatch("getExtensions.()Ljava/util/List;", new Object[]{this});
        // Goes through getConfiguration rather than the field, so a non-null $change also decides
        // this answer. With no form, the result is an immutable empty list.
        if (getConfiguration() == null)
            return Collections.emptyList();
        else
            return Arrays.asList(
                    (PacketExtension)this.getConfiguration().getDataFormToSend());
    }

	// Constructor used by Instant Run when reloading the class
	ConfigurationEvent(Object[] args,
			InstantReloadException reloadException) {
		// Takes the element type from args[1] and the node id from args[2]; form is left null and
		// reloadException is ignored.
		super((PubSubElementType) args[1],
				(java.lang.String) args[2]);
	}

    /**
     * Dispatches a superclass method call for Instant Run; the method is
     * selected by the hash code of its signature string.
     */
    public static Object access$super(ConfigurationEvent event, String signature, Object... args) {
        try {
            Object result;
            // Works like the hash-based dispatch of other classes: void helpers give null, int and
            // boolean results are boxed, unknown hashes raise InstantReloadException, and the
            // catch rethrows everything unchanged.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = event.super$toString();
                    break;
                case -2061903576:
                    result = event.super$getElementName();
                    break;
                case -1600833221:
                    event.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    event.super$finalize();
                    result = null;
                    break;
                case -1470016639:
                    result = event.super$getNode();
                    break;
                case -1166127280:
                    event.super$notify();
                    result = null;
                    break;
                case -1075980067:
                    result = event.super$toXML();
                    break;
                case -1021472056:
                    event.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    event.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = event.super$getClass();
                    break;
                case 244142972:
                    event.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = Integer.valueOf(event.super$hashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(event.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = event.super$clone();
                    break;
                case 2042851700:
                    result = event.super$getNamespace();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/ConfigurationEvent"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, leave access$super without wrapping.
        throw (T) thrown;
    }

    /**
     * Each helper calls the superclass version directly and skips any override in this class.
     */
    private String super$toString() {
        return super.toString();
    }

    private String super$getElementName() {
        return super.getElementName();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private String super$getNode() {
        return super.getNode();
    }

    private void super$notify() {
        super.notify();
    }

    private String super$toXML() {
        return super.toXML();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class<?> super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private String super$getNamespace() {
        return super.getNamespace();
    }
}

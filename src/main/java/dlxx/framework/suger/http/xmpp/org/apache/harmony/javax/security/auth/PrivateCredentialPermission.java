package dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth;

import java.security.Permission;
import java.security.Principal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The permission to read the private credentials of a class ("*": any) that belong to the
 * given principals.
 */
public final class PrivateCredentialPermission extends Permission {
    private final String credentialClass;
    private final List<String> principals;

    PrivateCredentialPermission(String credentialClass, Set<Principal> principals) {
        this(credentialClass, describe(principals));
    }

    private PrivateCredentialPermission(String credentialClass, List<String> principals) {
        super(credentialClass + ' ' + String.join(" ", principals));
        this.credentialClass = credentialClass;
        this.principals = principals;
    }

    /** Each principal as its class and quoted name. */
    private static List<String> describe(Set<Principal> principals) {
        List<String> described = new ArrayList<String>();
        for (Principal principal : principals) {
            described.add(principal.getClass().getName() + " \"" + principal.getName() + '"');
        }
        return described;
    }

    /** The same or any credential class, for a set of principals that includes all of these. */
    public boolean implies(Permission permission) {
        if (!(permission instanceof PrivateCredentialPermission)) {
            return false;
        }
        PrivateCredentialPermission other = (PrivateCredentialPermission) permission;
        return ("*".equals(credentialClass) || credentialClass.equals(other.credentialClass))
                && other.principals.containsAll(principals);
    }

    public boolean equals(Object obj) {
        return obj instanceof PrivateCredentialPermission && getName().equals(((Permission) obj).getName());
    }

    public int hashCode() {
        return getName().hashCode();
    }

    public String getActions() {
        return "read";
    }
}

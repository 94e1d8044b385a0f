/*
 * Lets code run under Subject.doAs carry the subject's principals: combine rebuilds each current
 * domain with them and appends the assigned domains unchanged.
 */
package dlxx.framework.suger.http.xmpp.org.apache.harmony.javax.security.auth;

import java.security.DomainCombiner;
import java.security.Principal;
import java.security.ProtectionDomain;

/**
 * Gives the domains of code run through Subject.doAs the subject's principals.
 */
public class SubjectDomainCombiner implements DomainCombiner {
    private final Subject subject;

    public SubjectDomainCombiner(Subject subject) {
        this.subject = subject;
    }

    public Subject getSubject() {
        return subject;
    }

    /** The current domains, each with the subject's principals, then the assigned ones. */
    public ProtectionDomain[] combine(ProtectionDomain[] currentDomains, ProtectionDomain[] assignedDomains) {
        // Null arrays count as empty. For example, 2 current and 1 assigned domains give 3
        // domains: the first two are rebuilt and the last is copied.
        int current = currentDomains == null ? 0 : currentDomains.length;
        int assigned = assignedDomains == null ? 0 : assignedDomains.length;
        ProtectionDomain[] domains = new ProtectionDomain[current + assigned];
        // The principals are taken once per call, so principals added later apply only from the
        // next combine.
        Principal[] principals = subject.getPrincipals().toArray(new Principal[0]);
        for (int i = 0; i < current; i++) {
            ProtectionDomain domain = currentDomains[i];
            // The constructor that takes principals also makes the policy be consulted for the
            // domain, on top of its own permissions.
            domains[i] = new ProtectionDomain(domain.getCodeSource(), domain.getPermissions(), domain.getClassLoader(), principals);
        }
        if (assigned > 0) {
            System.arraycopy(assignedDomains, 0, domains, current, assigned);
        }
        return domains;
    }
}

package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.DataForm;

/**
 * The results of a search: the result form that a reply carries.
 */
public class ReportedData {
    private final DataForm dataForm;

    private ReportedData(DataForm dataForm) {
        this.dataForm = dataForm;
    }

    /** The results that the packet carries, or null. */
    public static ReportedData getReportedDataFrom(Packet packet) {
        DataForm dataForm = (DataForm) packet.getExtension("x", "jabber:x:data");
        return dataForm == null || !"result".equals(dataForm.getType()) ? null : new ReportedData(dataForm);
    }
}

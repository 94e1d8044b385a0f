/*
 * Parses an XML element into a packet extension. It copies the start tag's attributes into a map
 * and passes each nested start tag to PacketParserUtils to build a child extension. It stops once
 * the parser sits on an element named like the outer one, then hands everything to the subclass's
 * createReturnExtension.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.PacketParserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * 类描述：解析内嵌子扩展的 PacketExtensionProvider 基类，由子类根据元素名、命名空间、属性和子扩展创建返回的扩展
 */
public abstract class EmbeddedExtensionProvider extends Object implements PacketExtensionProvider {
    public EmbeddedExtensionProvider() {
        super();
    }

    /**
     * Receives the outer element's name and namespace, its attributes keyed by name, and the child
     * extensions in document order.
     */
    public abstract PacketExtension createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends PacketExtension> content);

    // 读取当前元素的属性，并解析其中的子扩展，直到遇到同名元素为止
    public final PacketExtension parseExtension(XmlPullParser parse) throws Exception {
        String namespace = parse.getNamespace(), name = parse.getName();
        Map eventType = new HashMap();

        int eventType1;
        for (eventType1 = 0; eventType1 < parse.getAttributeCount(); ++eventType1) {
            eventType.put(parse.getAttributeName(eventType1), parse.getAttributeValue(eventType1));
        }

        ArrayList packetExtensions = new ArrayList();

        while (true) {
            eventType1 = parse.next();
            // Event 2 is XmlPullParser.START_TAG.
            if (eventType1 == 2) {
                packetExtensions.add(PacketParserUtils.parsePacketExtension(parse.getName(), parse.getNamespace(), parse));
            }

            // Matched by name alone. The name and namespace captured before the loop are passed
            // on, because the parser has since moved past the outer start tag.
            if (name.equals(parse.getName())) {
                return this.createReturnExtension(name, namespace, eventType, packetExtensions);
            }
        }
    }

}

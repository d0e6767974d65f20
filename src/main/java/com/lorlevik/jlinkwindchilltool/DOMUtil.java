package com.lorlevik.jlinkwindchilltool;

import com.lorlevik.cipjava.jxthrowable;
import com.lorlevik.cipjava.stringseq;

import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * The Class DOMUtil.
 */
public class DOMUtil {

    /**
     * Gets the first element from Element object with the specified tag. Function used as
     * convenience.
     *
     * @param root the root Element object.
     * @param tag the tag for First child to get.
     * @return the first element found. If not found null is returned.
     */
    public static Element getFirstElement(Element root, String tag) {
        // Only direct children are searched, matched by exact node name. getNodes, by contrast,
        // searches all descendants.
        if (root == null)
            return null;
            
        NodeList nodes = root.getChildNodes();
        if (nodes.getLength() < 1)
            return null;

        Element tmpElement;
        Node tmpNode;
        for (int kk = 0; kk < nodes.getLength(); kk++) {
            tmpNode = nodes.item(kk);
            if (tmpNode instanceof Element) {
                tmpElement = (Element) tmpNode;
                if (tmpElement.getNodeName().equals(tag)) {
                    return tmpElement;
                }
            }
        }

        return null;
    }

    /**
     * Gets the first element of the Document built from the given URI.
     *
     * @param uri the the location of the URI.
     * @return the first element
     * @throws ParserConfigurationException the parser configuration exception
     * @throws SAXException the SAX exception
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static Element getFirstElement(String uri) throws ParserConfigurationException,
            SAXException, IOException {
        Document doc = getDocument(uri);
        if (doc == null)
            return null;

        return doc.getDocumentElement();
    }

    /**
     * Gets first element in Document.
     *
     * @param doc the Document
     * @param tag the tag first Child with given tag.
     * @return the first element.
     */
    public static Element getFirstElement(Document doc, String tag) {
        if (doc == null)
            return null;

        return getFirstElement(doc.getDocumentElement(), tag);
    }

    /**
     * Gets the nodes.
     *
     * @param root the root Element.
     * @param tag the tag Nodes list to get.
     * @return the nodes with the given tag.
     */
    public static NodeList getNodes(Element root, String tag) {
        if (root == null)
            return null;

        // getElementsByTagName matches descendants at any depth, not just children.
        return root.getElementsByTagName(tag);
    }

    /**
     * Gets the elements with the given tag from the root element.
     *
     * @param root the root.
     * @param elemTag the elementTag.
     * @param keyTag the keyTag
     * @param valueTag the valueTag
     * @return the keyValuePair map.
     */
    public static HashMap getValuePairs(Element root, String elemTag, String keyTag,
            String valueTag) {
        if (root == null) {
            return null;
        }

        HashMap value = new HashMap();
        // Matches come from any depth. The cast below holds because getElementsByTagName returns
        // only elements.
        NodeList paramList = root.getElementsByTagName(elemTag);
        if (paramList.getLength() < 1) {
            return value;
        }

        Element tmpElement;
        String key, val;
        for (int kk = 0; kk < paramList.getLength(); kk++) {
            tmpElement = (Element) paramList.item(kk);
            // Entries lacking either a key or a value are skipped. A repeated key keeps the last
            // value found.
            key = getSimpleElementText(tmpElement, keyTag);
            if (key == null)
                continue;

            val = getSimpleElementText(tmpElement, valueTag);
            if (val == null)
                continue;

            value.put(key, val);
        }

        return value;
    }

    /**
     * Gets the values of elements.
     *
     * @param root the root
     * @param tagName the tag name
     * @return the elements
     * @throws jxthrowable the jxthrowable
     */
    public static stringseq getValuesOfElements(Element root, String tagName) throws jxthrowable {
        if (root == null) {
            return null;
        }

        // An empty sequence means no matches; null is returned only for a null root.
        stringseq value = stringseq.create();
        Element tmpElement;
        NodeList tmpList = root.getElementsByTagName(tagName);
        if (tmpList.getLength() < 1) {
            return value;
        }

        for (int kk = 0; kk < tmpList.getLength(); kk++) {
            tmpElement = (Element) tmpList.item(kk);
            // Appends at the current size, so the sequence grows by one per match, in document
            // order.
            value.set(value.getarraysize(), getSimpleElementText(tmpElement));
        }

        return value;
    }

    /**
     * Gets the simple element text. Function used as convenience.
     *
     * @param root the Element.
     * @param tag the tag to First child Element.
     * @return the simple element text. Null if <br>
     * not found.
     */
    public static String getSimpleElementText(Element root, String tag) {
        if (root == null)
            return null;

        // Null if root is null or the tag is not a direct child. A present element with no text
        // gives "".
        return getSimpleElementText(getFirstElement(root, tag));
    }

    /**
     * Gets the simple element text. Function used as convenience.
     *
     * @param elem the elem
     * @return the simple element text
     */
    public static String getSimpleElementText(Element elem) {
        if (elem == null)
            return null;

        Node tmpNode;
        StringBuffer temp = new StringBuffer();
        NodeList nodes = elem.getChildNodes();
        for (int kk = 0; kk < nodes.getLength(); kk++) {
            tmpNode = nodes.item(kk);
            // Children from getChildNodes always have elem as parent, so the name test always
            // passes and only the Text check filters. Only direct text is joined:
            // <a>x<b>y</b>z</a> gives "xz".
            if (tmpNode.getParentNode().getNodeName().equals(elem.getNodeName())
                    && tmpNode instanceof Text) {
                temp.append(tmpNode.getNodeValue());
            }
        }
        return temp.toString();
    }

    /**
     * Gets the element text as a Boolean. Function used as convenience.
     *
     * @param root the root element of the document from which the text will be retrieved.
     * @param tag the tag used for getting the corresponding text.
     * @return A Boolean value for the specified tag, null if the tag is not found or the
     * text is not a valid boolean.
     */
    public static Boolean getElementBoolean(Element root, String tag) {
        // Matching ignores case but does not trim, so " true" is reported as invalid and yields
        // null.
        if(root == null)
            return null;
            
        String text = getSimpleElementText(root, tag);
        if(text == null)
        {
            System.out.println("getElementBoolean: text not found for element " + tag);
            return null;
        }
        else if(text.equalsIgnoreCase("yes") || text.equalsIgnoreCase("true"))
            return Boolean.TRUE;
        else if(text.equalsIgnoreCase("no") || text.equalsIgnoreCase("false"))
            return Boolean.FALSE;
        
        System.out.println("getElementBoolean: invalid boolean text found: "  + text
                + " for element " + tag);
        return null;
    }

    /**
     * Gets the document object specified by the URI.
     *
     * @param xmlUrl : URI to the xml document
     * @return DOM document object.
     * @throws ParserConfigurationException the parser configuration exception
     * @throws SAXException the SAX exception
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static Document getDocument(String xmlUrl) throws ParserConfigurationException,
            SAXException, IOException {
        // setFeature throws ParserConfigurationException if the parser does not recognise one of
        // these features, so parsing never starts in that case.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities or load external DTDs from the input file.
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        // The string is read as a URI naming the document, not as XML text.
        return db.parse(xmlUrl);
    }

}

package com.drarovan.base.serial.file;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.TypeId;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import unnamed.ElementList;
import unnamed.PropertyElement;
import unnamed.PropertyValue;
import unnamed.UuidValueElement;

/**
 * A stored document in its file: XML whose document element holds the version the document was written
 * with, its root object and its global context. An object holds its properties, each by field id (n):
 * a child object (object, with an optional type id), a list of objects (list), or a value (string, int, long,
 * double, boolean or uuid, with the value in its value attribute).
 *
 * <pre>
 * &lt;document version="23"&gt;
 *   &lt;root&gt;&lt;object n="1"&gt;&lt;list n="1"&gt;&lt;object type="1"&gt;&lt;string n="2" value="Bass"/&gt;&lt;/object&gt;&lt;/list&gt;&lt;/object&gt;&lt;/root&gt;
 *   &lt;global&gt;&lt;object n="841" type="399"&gt;&lt;string n="697" value="LAYER"/&gt;&lt;/object&gt;&lt;/global&gt;
 * &lt;/document&gt;
 * </pre>
 */
public final class DocumentFile
{
   private DocumentFile()
   {
   }

   /**
    * Reads the file and brings the document up to date through the upgraders. A file that is no such XML, a
    * version newer than the newest upgrader's, or a document an upgrader cannot rewrite is an invalid document.
    */
   public static PropertyDocument read(final File file, final DocumentUpgraders upgraders) throws InvalidDocumentException
   {
      final Element document = parse(file);
      final long version;
      try
      {
         version = Long.parseLong(document.getAttribute("version"));
      }
      catch (final NumberFormatException e)
      {
         throw new InvalidDocumentException(file.getName() + " has no document version");
      }
      if (version > upgraders.getCurrentVersion())
         throw new InvalidDocumentException(file.getName() + " is of version " + version + ", newer than this program reads ("
                                            + upgraders.getCurrentVersion() + ")");
      final PropertyElement root = readTop(child(document, "root"));
      final PropertyElement global = readTop(child(document, "global"));
      try
      {
         return PropertyDocument.read(root, global, version, upgraders);
      }
      catch (final BadObjectReferenceException | IncorrectPropertyElementTypeException | MissingPropertyElementException
                   | PropertyAlreadyExistsException e)
      {
         throw new InvalidDocumentException(file.getName() + " cannot be brought up to date: " + e.getMessage());
      }
   }

   private static Element parse(final File file) throws InvalidDocumentException
   {
      final Document xml;
      try
      {
         final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         final javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
         // A fault is reported by the exception only, not also on the console.
         builder.setErrorHandler(new org.xml.sax.helpers.DefaultHandler());
         xml = builder.parse(file);
      }
      catch (final SAXException e)
      {
         throw new InvalidDocumentException(file.getName() + " is not a document: " + e.getMessage());
      }
      catch (final IOException | ParserConfigurationException e)
      {
         throw new InvalidDocumentException(file.getName() + " cannot be read: " + e.getMessage());
      }
      final Element document = xml.getDocumentElement();
      if (!"document".equals(document.getTagName()))
         throw new InvalidDocumentException(file.getName() + " is not a document: it holds " + document.getTagName());
      return document;
   }

   private static Element child(final Element parent, final String tag)
   {
      for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
         if (node instanceof Element && tag.equals(((Element) node).getTagName()))
            return (Element) node;
      return null;
   }

   private static PropertyElement readTop(final Element element) throws InvalidDocumentException
   {
      return element == null ? new PropertyElement(null) : readObject(element, typeOf(element));
   }

   private static int number(final Element element, final String attribute) throws InvalidDocumentException
   {
      try
      {
         return Integer.parseInt(element.getAttribute(attribute));
      }
      catch (final NumberFormatException e)
      {
         throw new InvalidDocumentException("<" + element.getTagName() + "> has no number " + attribute + ": '"
                                            + element.getAttribute(attribute) + "'");
      }
   }

   private static PropertyElement readObject(final Element element, final TypeId type) throws InvalidDocumentException
   {
      final PropertyElement object = new PropertyElement(type);
      for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
         if (node instanceof Element)
         {
            final Element property = (Element) node;
            object.set(new FieldId(number(property, "n")), readProperty(property));
         }
      return object;
   }

   private static TypeId typeOf(final Element element) throws InvalidDocumentException
   {
      return element.hasAttribute("type") ? new TypeId(number(element, "type")) : null;
   }

   private static Object readProperty(final Element property) throws InvalidDocumentException
   {
      final String value = property.getAttribute("value");
      try
      {
         switch (property.getTagName())
         {
         case "object":
            return readObject(property, typeOf(property));
         case "list":
            final ElementList list = new ElementList();
            for (Node node = property.getFirstChild(); node != null; node = node.getNextSibling())
               if (node instanceof Element)
                  list.add(readObject((Element) node, typeOf((Element) node)));
            return list;
         case "string":
            return value;
         case "int":
            return Integer.parseInt(value);
         case "long":
            return Long.parseLong(value);
         case "double":
            return Double.parseDouble(value);
         case "boolean":
            if (!"true".equals(value) && !"false".equals(value))
               throw new IllegalArgumentException(value);
            return Boolean.valueOf(value);
         case "uuid":
            return UUID.fromString(value);
         default:
            throw new InvalidDocumentException("Unknown property <" + property.getTagName() + ">");
         }
      }
      catch (final IllegalArgumentException e)
      {
         throw new InvalidDocumentException("<" + property.getTagName() + " n=\"" + property.getAttribute("n")
                                            + "\"> holds no " + property.getTagName() + ": '" + value + "'");
      }
   }

   // Writes the document, of its version, to the file.
   public static void write(final File file, final PropertyDocument document) throws IOException
   {
      try
      {
         final Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
         final Element root = xml.createElement("document");
         root.setAttribute("version", Long.toString(document.getVersion()));
         xml.appendChild(root);
         root.appendChild(writeObject(xml, "root", document.getRoot()));
         root.appendChild(writeObject(xml, "global", document.getGlobalContext()));
         final Transformer transformer = TransformerFactory.newInstance().newTransformer();
         transformer.setOutputProperty(OutputKeys.INDENT, "yes");
         transformer.transform(new DOMSource(xml), new StreamResult(file));
      }
      catch (final ParserConfigurationException | TransformerException e)
      {
         throw new IOException("Cannot write " + file + ": " + e.getMessage(), e);
      }
   }

   private static Element writeObject(final Document xml, final String tag, final PropertyElement object)
   {
      final Element element = xml.createElement(tag);
      if (object.getTypeId() != null)
         element.setAttribute("type", Integer.toString(object.getTypeId().getId()));
      for (final Map.Entry<Integer, Object> property : object.getProperties().entrySet())
      {
         final Object value = property.getValue();
         final Element written;
         if (value instanceof PropertyElement)
            written = writeObject(xml, "object", (PropertyElement) value);
         else if (value instanceof ElementList)
         {
            written = xml.createElement("list");
            for (final PropertyElement item : (ElementList) value)
               written.appendChild(writeObject(xml, "object", item));
         }
         else
         {
            final Object plain = ((PropertyValue) value).getValue();
            written = xml.createElement(value instanceof UuidValueElement ? "uuid" : plain instanceof Integer ? "int"
                                        : plain instanceof Long ? "long" : plain instanceof Double ? "double"
                                        : plain instanceof Boolean ? "boolean" : "string");
            written.setAttribute("value", String.valueOf(plain));
         }
         written.setAttribute("n", Integer.toString(property.getKey()));
         element.appendChild(written);
      }
      return element;
   }
}

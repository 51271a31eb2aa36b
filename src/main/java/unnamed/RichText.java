/*
 * Keeps the path a component is read from, fixed at creation through fromFile. It also keeps a
 * style and a padding that setters replace and nothing here reads back.
 */
package unnamed;

public class RichText implements Component
{
   private final String path;
   private Style style;
   private float padding;

   protected RichText(String path)
   {
      this.path = path;
   }

   public static RichText fromFile(String path)
   {
      return new RichText(path);
   }

   public String getPath()
   {
      return path;
   }

   public void setStyle(Style style)
   {
      this.style = style;
   }

   public void setPadding(float padding)
   {
      this.padding = padding;
   }

}

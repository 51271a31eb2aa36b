package unnamed;

public class Label implements Component
{
   private final String text;
   private float padding;
   private TextStyle textStyle;

   protected Label(String text)
   {
      this.text = text;
   }

   public static Label create(String text)
   {
      return new Label(text);
   }

   public String getText()
   {
      return text;
   }

   public void setPadding(float padding)
   {
      this.padding = padding;
   }

   public void setTextStyle(TextStyle textStyle)
   {
      this.textStyle = textStyle;
   }

}

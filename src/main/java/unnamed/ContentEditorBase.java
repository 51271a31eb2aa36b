package unnamed;

public class ContentEditorBase
{
   public void finishInit()
   {
   }
   public Object isConsistent()
   {
      return null;
   }
   public void buildContent()
   {
   }
   protected ContentFactory createContentFactory()
   {
      return null;
   }
   public Object getSource()
   {
      return null;
   }
   public void initializeView()
   {
   }
}

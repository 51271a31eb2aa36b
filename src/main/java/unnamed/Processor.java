package unnamed;

public interface Processor
{
   void refresh();
   void setSource(Object value);
}

package unnamed;

// An event of a lane that parameter values are edited in.
public class EditEvent
{
   public EditEvent()
   {
   }
}

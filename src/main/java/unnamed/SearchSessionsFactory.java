/*
 * Single shared type descriptor for the search-sessions list. wrap hands each node back unchanged.
 * getChangeEvent builds the change event on its first call and gives that same event to every
 * later caller.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

/**
 * Type of the search-sessions list; its change event names the list in child events.
 */
public final class SearchSessionsFactory extends ChildTypeInfo
{
   public static final SearchSessionsFactory INSTANCE = new SearchSessionsFactory();

   /**
    * Null until the first getChangeEvent call; because it is static, every caller gets the one
    * event built then.
    */
   private static ChangeEventProperty changeEvent = null;

   private SearchSessionsFactory()
   {
      super("search_sessions", 0);
   }

   public Device wrap(final Device node)
   {
      return node;
   }

   public ChangeEventProperty getChangeEvent()
   {
      if (changeEvent == null)
         changeEvent = new ChangeEventProperty("search_sessions_changed", 0, INSTANCE, ActionArguments.none(), new ActionArgument[0], false);
      return changeEvent;
   }
}

package unnamed;

import com.drarovan.ramona.core.Device;

public class Context extends TypeInfo implements TypeInfoProvider, IdSetProvider, NodeContext, Kind
{
   public static final Context INSTANCE = new Context();
   private static FeatureDescriptor enabledKey = null;
   private static FeatureDescriptor displayModeKey = null;
   private static FeatureDescriptor modeKey = null;
   private static FeatureDescriptor visibleKey = null;

   private Context()
   {
      super("context", 0);
   }

   protected Context(final String name, final int id)
   {
      super(name, id);
   }

   public Device wrap(final Device node)
   {
      return node;
   }

   public FeatureDescriptor getDevice()
   {
      return null;
   }

   public FeatureDescriptor getFlagDef()
   {
      return null;
   }

   public Device toHandle(final Device node)
   {
      return node;
   }

   public FeatureDescriptor getEnabledKey()
   {
      if (enabledKey == null)
         enabledKey = new FeatureDescriptor("enabled", 0, INSTANCE);
      return enabledKey;
   }

   public FeatureDescriptor getDisplayModeKey()
   {
      if (displayModeKey == null)
         displayModeKey = new FeatureDescriptor("display_mode", 0, INSTANCE);
      return displayModeKey;
   }

   public FeatureDescriptor getModeKey()
   {
      if (modeKey == null)
         modeKey = new FeatureDescriptor("mode", 0, INSTANCE);
      return modeKey;
   }

   public FeatureDescriptor getVisibleKey()
   {
      if (visibleKey == null)
         visibleKey = new FeatureDescriptor("visible", 0, INSTANCE);
      return visibleKey;
   }

   private static final FeatureDescriptor UUID_FIELD = new FeatureDescriptor("uuid", 0, INSTANCE);
   private static final ScopedFeature CONTAINER_FIELD = new ScopedFeature("container", 1, INSTANCE, SharedScope.STRONG);
   private static final FeatureDescriptor ACTIVE_FIELD = new FeatureDescriptor("active", 2, INSTANCE);
   private static final FeatureDescriptor ORDER_FIELD = new FeatureDescriptor("order", 3, INSTANCE);
   private static final FeatureDescriptor RANK_FIELD = new FeatureDescriptor("rank", 4, INSTANCE);
   private static final FeatureDescriptor COLOR_FIELD = new FeatureDescriptor("color", 5, INSTANCE);

   public FeatureDescriptor uuidField()
   {
      return UUID_FIELD;
   }

   public ScopedFeature containerField()
   {
      return CONTAINER_FIELD;
   }

   public FeatureDescriptor activeField()
   {
      return ACTIVE_FIELD;
   }

   public FeatureDescriptor orderField()
   {
      return ORDER_FIELD;
   }

   public FeatureDescriptor rankField()
   {
      return RANK_FIELD;
   }

   public FeatureDescriptor colorField()
   {
      return COLOR_FIELD;
   }

   public static final Context instance = INSTANCE;
   private static final FeatureDescriptor ACTIVE_KEY = new FeatureDescriptor("active", 0, INSTANCE);
   private static final FeatureDescriptor CAPTION_KEY = new FeatureDescriptor("caption", 1, INSTANCE);
   private static final FeatureDescriptor DESCRIPTION_KEY = new FeatureDescriptor("description", 2, INSTANCE);
   private static final FeatureDescriptor DIRTY_KEY = new FeatureDescriptor("dirty", 3, INSTANCE);
   private static final FeatureDescriptor EXPANDED_KEY = new FeatureDescriptor("expanded", 4, INSTANCE);
   private static final FeatureDescriptor HINT_KEY = new FeatureDescriptor("hint", 5, INSTANCE);
   private static final FeatureDescriptor LABEL_KEY = new FeatureDescriptor("label", 6, INSTANCE);
   private static final FeatureDescriptor LOADING_KEY = new FeatureDescriptor("loading", 7, INSTANCE);
   private static final FeatureDescriptor LOCKED_KEY = new FeatureDescriptor("locked", 8, INSTANCE);
   private static final FeatureDescriptor NOTE_KEY = new FeatureDescriptor("note", 9, INSTANCE);
   private static final FeatureDescriptor OPEN_KEY = new FeatureDescriptor("open", 10, INSTANCE);
   private static final FeatureDescriptor OUTPUT_KEY = new FeatureDescriptor("output", 11, INSTANCE);
   private static final FeatureDescriptor PEER_KEY = new FeatureDescriptor("peer", 12, INSTANCE);
   private static final FeatureDescriptor READY_KEY = new FeatureDescriptor("ready", 13, INSTANCE);
   private static final FeatureDescriptor SIDE_PEER_KEY = new FeatureDescriptor("side_peer", 14, INSTANCE);
   private static final FeatureDescriptor TARGET_KEY = new FeatureDescriptor("target", 15, INSTANCE);
   private static final FeatureDescriptor TEXT_KEY = new FeatureDescriptor("text", 16, INSTANCE);
   private static final FeatureDescriptor TITLE_KEY = new FeatureDescriptor("title", 17, INSTANCE);
   private static final FeatureDescriptor TOOLTIP_KEY = new FeatureDescriptor("tooltip", 18, INSTANCE);
   private static final FeatureDescriptor VISIBLE_KEY = new FeatureDescriptor("visible", 19, INSTANCE);

   /**
    * The view the context holds for a model object: the object itself.
    */
   public com.drarovan.ramona.core.Device viewOf(final com.drarovan.ramona.core.Device node)
   {
      return node;
   }

   public FeatureDescriptor activeKey()
   {
      return ACTIVE_KEY;
   }

   public FeatureDescriptor captionKey()
   {
      return CAPTION_KEY;
   }

   public FeatureDescriptor descriptionKey()
   {
      return DESCRIPTION_KEY;
   }

   public FeatureDescriptor dirtyKey()
   {
      return DIRTY_KEY;
   }

   public FeatureDescriptor expandedKey()
   {
      return EXPANDED_KEY;
   }

   public FeatureDescriptor hintKey()
   {
      return HINT_KEY;
   }

   public FeatureDescriptor labelKey()
   {
      return LABEL_KEY;
   }

   public FeatureDescriptor loadingKey()
   {
      return LOADING_KEY;
   }

   public FeatureDescriptor lockedKey()
   {
      return LOCKED_KEY;
   }

   public FeatureDescriptor noteKey()
   {
      return NOTE_KEY;
   }

   public FeatureDescriptor openKey()
   {
      return OPEN_KEY;
   }

   public FeatureDescriptor outputKey()
   {
      return OUTPUT_KEY;
   }

   public FeatureDescriptor peerKey()
   {
      return PEER_KEY;
   }

   public FeatureDescriptor readyKey()
   {
      return READY_KEY;
   }

   public FeatureDescriptor sidePeerKey()
   {
      return SIDE_PEER_KEY;
   }

   public FeatureDescriptor targetKey()
   {
      return TARGET_KEY;
   }

   public FeatureDescriptor textKey()
   {
      return TEXT_KEY;
   }

   public FeatureDescriptor titleKey()
   {
      return TITLE_KEY;
   }

   public FeatureDescriptor tooltipKey()
   {
      return TOOLTIP_KEY;
   }

   public FeatureDescriptor visibleKey()
   {
      return VISIBLE_KEY;
   }

   private static final FeatureDescriptor CHANGE_EVENT = new FeatureDescriptor("change", 0, INSTANCE);

   public FeatureDescriptor getChangeEvent()
   {
      return CHANGE_EVENT;
   }
}

/*
 * Keeps a library node's state: three strings, a fixed set of single-child slots (library items,
 * favorites, search states, search sessions) and four ordered child lists, and reports changes to
 * listeners. Each slot or list element is attached with setParent under a descriptor from the
 * LibraryRoot.INSTANCE registry and detached with setParent(null, null). createChildren builds
 * every slot through abstract factories, while read builds only the slots a loaded document left
 * null. Listeners sit in static maps keyed by node; entries are created on the first add, dropped
 * when empty, and dropped wholesale by dispose.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply every child object through the abstract create methods. This class wires those
 * objects into the tree, keeps the list order, and routes change notifications through the static
 * listener maps and the per-instance changeListeners dispatcher.
 */
public abstract class AbstractContainerNode
extends com.drarovan.ramona.core.Binding
implements LibraryElement
{
  /**
   * name, label and hint start as empty strings in the constructor and change only through
   * initialize or the set methods. Each set method calls equals on its argument, so none of these
   * fields can become null through a setter.
   */
  protected String name;
  /**
   * Static, so one map serves every instance: each key is a node and each value is that node's
   * ListenerList for name changes. The map is built on the first addNameListener and is never
   * reset to null. A node's entry leaves when its last listener is removed or when the node is
   * disposed.
   */
  private static HashMap nameListeners;
  protected String label;
  private static HashMap labelListeners;
  protected String hint;
  private static HashMap hintListeners;
  /**
   * Single-child slots, one per library area. Each slot with a static listener map follows the
   * same pattern as nameListeners, and each is always attached under one fixed registry
   * descriptor. For example, primaryChild always goes under getCoreDevicesLibraryLocation, in
   * createChildren, in read and in setPrimaryChild.
   */
  protected CoreDevicesItem primaryChild;
  private static HashMap primaryChildListeners;
  protected ModulatorsItem secondaryChild;
  private static HashMap secondaryChildListeners;
  protected ModulesItem tertiaryChild;
  private static HashMap tertiaryChildListeners;
  protected MyLibraryItem quaternaryChild;
  private static HashMap quaternaryChildListeners;
  protected MyProjectsItem quinaryChild;
  private static HashMap quinaryChildListeners;
  protected PresetsItem senaryChild;
  private static HashMap senaryChildListeners;
  protected SampleItem septenaryChild;
  private static HashMap septenaryChildListeners;
  protected MultiSampleFile octonaryChild;
  private static HashMap octonaryChildListeners;
  protected ClipItem nonaryChild;
  private static HashMap nonaryChildListeners;
  protected TemplatesItem denaryChild;
  private static HashMap denaryChildListeners;
  /**
   * Ordered child lists, null until the first insert and set back to null by the matching
   * removeAll method. Their static listener maps hold ChildListenerSet values rather than
   * ListenerList, because they report insert and remove ranges instead of old and new values.
   */
  protected List childList;
  private static HashMap childListListeners;
  protected List secondList;
  private static HashMap secondListListeners;
  protected List thirdList;
  private static HashMap thirdListListeners;
  protected List fourthList;
  private static HashMap fourthListListeners;
  /**
   * Favorites and the search-state slots are filled by createChildren or read. This class gives
   * them getters only: no setter, no hook and no listener map.
   */
  protected FavoritesItem favoritesItem;
  protected SearchStateItem deviceSearchState;
  protected SearchStateItem presetSearchState;
  protected SearchStateItem modulatorSearchState;
  protected SearchStateItem moduleSearchState;
  protected SearchStateItem projectSearchState;
  protected SearchStateItem normalTemplateSearchState;
  protected SearchStateItem demoTemplateSearchState;
  protected SearchStateItem tutorialTemplateSearchState;
  protected SearchStateItem clipSearchState;
  protected SearchStateItem sampleSearchState;
  protected SearchStateItem multiSampleSearchState;
  protected SearchStateItem musicSearchState;
  /**
   * searchSessions is the only slot after the library items that has both a setter pair and a
   * static listener map of its own.
   */
  private static HashMap searchSessionsListeners;
  protected SearchSessionsItem searchSessions;
  /**
   * Unlike the static maps, this dispatcher belongs to one instance. It is created by the first
   * addChangeListener and used by fireChanged.
   */
  protected EventDispatcher changeListeners;

  /**
   * Starting the strings as empty strings means the getters, and the equals checks in the setters,
   * never meet null before initialize runs.
   */
  protected AbstractContainerNode()
  {
    this.name = "";
    this.label = "";
    this.hint = "";
  }

  /**
   * Assigns all three strings directly. Unlike setName, setLabel and setHint, it calls no
   * on...Changed hook, skips the equality check and notifies no listeners. Because it is final,
   * subclasses keep this quiet path.
   */
  protected final void initialize(String name, String label, String hint)
  {
    this.name = name;
    this.label = label;
    this.hint = hint;
  }

  /**
   * Runs in two passes. First every slot is built by its factory, then each slot is attached with
   * setParent under its registry descriptor, so all fields are assigned before the first attach
   * happens. The fields are assigned directly rather than through the setters, so onChildAttached,
   * the change hooks and the listener maps are never touched here. The four lists stay null.
   */
  @Override
  protected void createChildren()
  {
    super.createChildren();
    this.primaryChild = createCoreDevicesItem();
    this.secondaryChild = createModulatorsItem();
    this.tertiaryChild = createModulesItem();
    this.quaternaryChild = createMyLibraryItem();
    this.quinaryChild = createMyProjectsItem();
    this.senaryChild = createPresetsItem();
    this.septenaryChild = createSampleItem();
    this.octonaryChild = createMultiSampleItem();
    this.nonaryChild = createClipItem();
    this.denaryChild = createTemplatesItem();
    this.favoritesItem = createFavoritesItem();
    this.deviceSearchState = createDeviceSearchState();
    this.presetSearchState = createPresetSearchState();
    this.modulatorSearchState = createModulatorSearchState();
    this.moduleSearchState = createModuleSearchState();
    this.projectSearchState = createProjectSearchState();
    this.normalTemplateSearchState = createNormalTemplateSearchState();
    this.demoTemplateSearchState = createDemoTemplateSearchState();
    this.tutorialTemplateSearchState = createTutorialTemplateSearchState();
    this.clipSearchState = createClipSearchState();
    this.sampleSearchState = createSampleSearchState();
    this.multiSampleSearchState = createMultiSampleSearchState();
    this.musicSearchState = createMusicSearchState();
    this.searchSessions = createSearchSessions();

    // The descriptor chosen here must match the one used by the slot's setter and by read. Each
    // setter also sends the same descriptor to its listeners inside an ObjectRef.
    this.primaryChild.setParent(typeRegistry().getCoreDevicesLibraryLocation(), this);
    this.secondaryChild.setParent(typeRegistry().getCoreModulatorsLibraryLocation(), this);
    this.tertiaryChild.setParent(typeRegistry().getCoreModulesLibraryLocation(), this);
    this.quaternaryChild.setParent(typeRegistry().getMyLibraryLocation(), this);
    this.quinaryChild.setParent(typeRegistry().getMyProjectsLocation(), this);
    this.senaryChild.setParent(typeRegistry().getPackagedPresetsLibraryLocation(), this);
    this.septenaryChild.setParent(typeRegistry().getPackagedSamplesLibraryLocation(), this);
    this.octonaryChild.setParent(typeRegistry().getPackagedMultiSamplesLibraryLocation(), this);
    this.nonaryChild.setParent(typeRegistry().getPackagedClipsLibraryLocation(), this);
    this.denaryChild.setParent(typeRegistry().getPackagedTemplatesLibraryLocation(), this);
    this.favoritesItem.setParent(typeRegistry().getFavoritesCollection(), this);
    this.deviceSearchState.setParent(typeRegistry().getDeviceSearchState(), this);
    this.presetSearchState.setParent(typeRegistry().getPresetSearchState(), this);
    this.modulatorSearchState.setParent(typeRegistry().getModulatorSearchState(), this);
    this.moduleSearchState.setParent(typeRegistry().getModuleSearchState(), this);
    this.projectSearchState.setParent(typeRegistry().getProjectSearchState(), this);
    this.normalTemplateSearchState.setParent(typeRegistry().getNormalTemplateSearchState(), this);
    this.demoTemplateSearchState.setParent(typeRegistry().getDemoTemplateSearchState(), this);
    this.tutorialTemplateSearchState.setParent(typeRegistry().getTutorialTemplateSearchState(), this);
    this.clipSearchState.setParent(typeRegistry().getClipSearchState(), this);
    this.sampleSearchState.setParent(typeRegistry().getSampleSearchState(), this);
    this.multiSampleSearchState.setParent(typeRegistry().getMultiSampleSearchState(), this);
    this.musicSearchState.setParent(typeRegistry().getMusicSearchState(), this);
    this.searchSessions.setParent(typeRegistry().getSearchSessions(), this);
  }

  /**
   * Each factory result is passed straight to setParent in createChildren and read. A factory that
   * returns null therefore ends in a NullPointerException at that call.
   */
  protected abstract CoreDevicesItem createCoreDevicesItem();
  protected abstract ModulatorsItem createModulatorsItem();
  protected abstract ModulesItem createModulesItem();
  protected abstract MyLibraryItem createMyLibraryItem();
  protected abstract MyProjectsItem createMyProjectsItem();
  protected abstract PresetsItem createPresetsItem();
  protected abstract SampleItem createSampleItem();
  protected abstract MultiSampleFile createMultiSampleItem();
  protected abstract ClipItem createClipItem();
  protected abstract TemplatesItem createTemplatesItem();
  protected abstract FavoritesItem createFavoritesItem();
  protected abstract SearchStateItem createDeviceSearchState();
  protected abstract SearchStateItem createPresetSearchState();
  protected abstract SearchStateItem createModulatorSearchState();
  protected abstract SearchStateItem createModuleSearchState();
  protected abstract SearchStateItem createProjectSearchState();
  protected abstract SearchStateItem createNormalTemplateSearchState();
  protected abstract SearchStateItem createDemoTemplateSearchState();
  protected abstract SearchStateItem createTutorialTemplateSearchState();
  protected abstract SearchStateItem createClipSearchState();
  protected abstract SearchStateItem createSampleSearchState();
  protected abstract SearchStateItem createMultiSampleSearchState();
  protected abstract SearchStateItem createMusicSearchState();
  protected abstract SearchSessionsItem createSearchSessions();

  /**
   * After super.read has filled whichever slots the document holds, each slot that is still null
   * gets a fresh factory object, attached under its usual descriptor. Slots that the document did
   * fill are left alone. As in createChildren, no hooks or listeners run. The lists are not
   * touched here, so a document without list entries leaves them null, which the list getters
   * report as empty.
   */
  @Override
  public void read(com.drarovan.ramona.serial.DocumentReader reader)
    throws InvalidDocumentException
  {
    super.read(reader);
    // Children missing from the document are created with their defaults.
    if (this.primaryChild == null)
    {
      this.primaryChild = createCoreDevicesItem();
      this.primaryChild.setParent(typeRegistry().getCoreDevicesLibraryLocation(), this);
    }
    if (this.secondaryChild == null)
    {
      this.secondaryChild = createModulatorsItem();
      this.secondaryChild.setParent(typeRegistry().getCoreModulatorsLibraryLocation(), this);
    }
    if (this.tertiaryChild == null)
    {
      this.tertiaryChild = createModulesItem();
      this.tertiaryChild.setParent(typeRegistry().getCoreModulesLibraryLocation(), this);
    }
    if (this.quaternaryChild == null)
    {
      this.quaternaryChild = createMyLibraryItem();
      this.quaternaryChild.setParent(typeRegistry().getMyLibraryLocation(), this);
    }
    if (this.quinaryChild == null)
    {
      this.quinaryChild = createMyProjectsItem();
      this.quinaryChild.setParent(typeRegistry().getMyProjectsLocation(), this);
    }
    if (this.senaryChild == null)
    {
      this.senaryChild = createPresetsItem();
      this.senaryChild.setParent(typeRegistry().getPackagedPresetsLibraryLocation(), this);
    }
    if (this.septenaryChild == null)
    {
      this.septenaryChild = createSampleItem();
      this.septenaryChild.setParent(typeRegistry().getPackagedSamplesLibraryLocation(), this);
    }
    if (this.octonaryChild == null)
    {
      this.octonaryChild = createMultiSampleItem();
      this.octonaryChild.setParent(typeRegistry().getPackagedMultiSamplesLibraryLocation(), this);
    }
    if (this.nonaryChild == null)
    {
      this.nonaryChild = createClipItem();
      this.nonaryChild.setParent(typeRegistry().getPackagedClipsLibraryLocation(), this);
    }
    if (this.denaryChild == null)
    {
      this.denaryChild = createTemplatesItem();
      this.denaryChild.setParent(typeRegistry().getPackagedTemplatesLibraryLocation(), this);
    }
    if (this.favoritesItem == null)
    {
      this.favoritesItem = createFavoritesItem();
      this.favoritesItem.setParent(typeRegistry().getFavoritesCollection(), this);
    }
    if (this.deviceSearchState == null)
    {
      this.deviceSearchState = createDeviceSearchState();
      this.deviceSearchState.setParent(typeRegistry().getDeviceSearchState(), this);
    }
    if (this.presetSearchState == null)
    {
      this.presetSearchState = createPresetSearchState();
      this.presetSearchState.setParent(typeRegistry().getPresetSearchState(), this);
    }
    if (this.modulatorSearchState == null)
    {
      this.modulatorSearchState = createModulatorSearchState();
      this.modulatorSearchState.setParent(typeRegistry().getModulatorSearchState(), this);
    }
    if (this.moduleSearchState == null)
    {
      this.moduleSearchState = createModuleSearchState();
      this.moduleSearchState.setParent(typeRegistry().getModuleSearchState(), this);
    }
    if (this.projectSearchState == null)
    {
      this.projectSearchState = createProjectSearchState();
      this.projectSearchState.setParent(typeRegistry().getProjectSearchState(), this);
    }
    if (this.normalTemplateSearchState == null)
    {
      this.normalTemplateSearchState = createNormalTemplateSearchState();
      this.normalTemplateSearchState.setParent(typeRegistry().getNormalTemplateSearchState(), this);
    }
    if (this.demoTemplateSearchState == null)
    {
      this.demoTemplateSearchState = createDemoTemplateSearchState();
      this.demoTemplateSearchState.setParent(typeRegistry().getDemoTemplateSearchState(), this);
    }
    if (this.tutorialTemplateSearchState == null)
    {
      this.tutorialTemplateSearchState = createTutorialTemplateSearchState();
      this.tutorialTemplateSearchState.setParent(typeRegistry().getTutorialTemplateSearchState(), this);
    }
    if (this.clipSearchState == null)
    {
      this.clipSearchState = createClipSearchState();
      this.clipSearchState.setParent(typeRegistry().getClipSearchState(), this);
    }
    if (this.sampleSearchState == null)
    {
      this.sampleSearchState = createSampleSearchState();
      this.sampleSearchState.setParent(typeRegistry().getSampleSearchState(), this);
    }
    if (this.multiSampleSearchState == null)
    {
      this.multiSampleSearchState = createMultiSampleSearchState();
      this.multiSampleSearchState.setParent(typeRegistry().getMultiSampleSearchState(), this);
    }
    if (this.musicSearchState == null)
    {
      this.musicSearchState = createMusicSearchState();
      this.musicSearchState.setParent(typeRegistry().getMusicSearchState(), this);
    }
    if (this.searchSessions == null)
    {
      this.searchSessions = createSearchSessions();
      this.searchSessions.setParent(typeRegistry().getSearchSessions(), this);
    }
  }

  /**
   * The asserted condition is that the node is not yet disposed. All of this node's entries in the
   * static maps are removed before the superclass dispose runs. If a map was never created, no
   * node ever registered in it, so the null checks simply skip it.
   */
  @Override
  public void dispose()
  {
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    // The listener maps are shared by all instances; drop this instance's entries.
    if (nameListeners != null) {
      nameListeners.remove(this);
    }
    if (labelListeners != null) {
      labelListeners.remove(this);
    }
    if (hintListeners != null) {
      hintListeners.remove(this);
    }
    if (primaryChildListeners != null) {
      primaryChildListeners.remove(this);
    }
    if (secondaryChildListeners != null) {
      secondaryChildListeners.remove(this);
    }
    if (tertiaryChildListeners != null) {
      tertiaryChildListeners.remove(this);
    }
    if (quaternaryChildListeners != null) {
      quaternaryChildListeners.remove(this);
    }
    if (quinaryChildListeners != null) {
      quinaryChildListeners.remove(this);
    }
    if (senaryChildListeners != null) {
      senaryChildListeners.remove(this);
    }
    if (septenaryChildListeners != null) {
      septenaryChildListeners.remove(this);
    }
    if (octonaryChildListeners != null) {
      octonaryChildListeners.remove(this);
    }
    if (nonaryChildListeners != null) {
      nonaryChildListeners.remove(this);
    }
    if (denaryChildListeners != null) {
      denaryChildListeners.remove(this);
    }
    if (childListListeners != null) {
      childListListeners.remove(this);
    }
    if (secondListListeners != null) {
      secondListListeners.remove(this);
    }
    if (thirdListListeners != null) {
      thirdListListeners.remove(this);
    }
    if (fourthListListeners != null) {
      fourthListListeners.remove(this);
    }
    if (searchSessionsListeners != null) {
      searchSessionsListeners.remove(this);
    }
    // The superclass dispose runs last, after this node's entries have left every static listener
    // map.
    super.dispose();
  }

  /**
   * Casts this node to LibraryNode and to Device, hands it to LibraryRoot.INSTANCE.asNode, and
   * casts the result back to LibraryNode. A subclass that is not a LibraryNode fails here with
   * ClassCastException. getBinding, getDevice and clone all return this result.
   */
  public LibraryNode asSelf()
  {
    return (LibraryNode)LibraryRoot.INSTANCE.asNode((com.drarovan.ramona.core.Device)(LibraryNode)this);
  }

  /**
   * Always returns the singleton LibraryRoot.INSTANCE. Every descriptor this class uses, whether
   * for parents, references or dispatched events, comes from this object.
   */
  public LibraryRoot typeRegistry()
  {
    return LibraryRoot.INSTANCE;
  }

  /**
   * Builds a new StringRef on each call, pairing this node with the registry's
   * getMyLibraryRootPath descriptor. setName sends it to name listeners as the reference for the
   * event.
   */
  public com.drarovan.ramona.core.StringRef newNameRef()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return new com.drarovan.ramona.core.StringRef(this, typeRegistry().getMyLibraryRootPath());
  }

  public String getName()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.name;
  }

  /**
   * Public entry point for renames. It only forwards to setName, so any override of setName also
   * applies to this path.
   */
  @Override
  public void changeName(String name)
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    setName(name);
  }

  /**
   * Does nothing when the new name equals the current one, so setting "a" twice fires a single
   * event. Otherwise it stores the value, calls onNameChanged with the old value, and then fires
   * (newNameRef, new, old) to this node's listeners, if any. A null name throws
   * NullPointerException at the equals call.
   */
  protected void setName(String name) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(name != null));
    if (!name.equals(this.name))
    {
      String previous = this.name;
      this.name = name;
      onNameChanged(previous);
      if (nameListeners != null)
      {
        ListenerList listeners = (ListenerList)nameListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(newNameRef(), name, previous);
        }
      }
    }
  }
  /**
   * Empty hook for subclasses. It runs after the field already holds the new name and before any
   * listener hears of the change.
   */
  protected void onNameChanged(String previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Creates the shared map on first use and this node's ListenerList on its first listener. The
   * asserted conditions are a non-null listener, allowed access, and a node not yet disposed. The
   * last one matters because dispose is one of only two places that clear a node's entry.
   */
  public void addNameListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (nameListeners == null) {
      nameListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)nameListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      nameListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Removing from a node that has no entry does nothing. When the last listener goes, the node's
   * entry leaves the map, so the map never keeps empty lists. The map object itself stays.
   */
  public void removeNameListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(nameListeners != null));
    if (nameListeners != null)
    {
      ListenerList listeners = (ListenerList)nameListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          nameListeners.remove(this);
        }
      }
    }
  }

  /**
   * Builds a new StringRef pairing this node with getMyProjectsRootPath. setLabel sends it to
   * label listeners.
   */
  public com.drarovan.ramona.core.StringRef newLabelRef()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return new com.drarovan.ramona.core.StringRef(this, typeRegistry().getMyProjectsRootPath());
  }

  public String getLabel()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.label;
  }

  /**
   * Only forwards to setLabel, so the equality check and the notifications apply here too.
   */
  @Override
  public void changeLabel(String s)
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    setLabel(s);
  }

  /**
   * Follows the same pattern as setName. An unchanged value fires nothing; otherwise the method
   * stores the value, calls onLabelChanged(previous) and fires to label listeners. For example,
   * changing label "x" to "y" fires once with ("y", "x"). A null label throws NullPointerException
   * at equals.
   */
  protected void setLabel(String label) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(label != null));
    if (!label.equals(this.label)) {
      String previous = this.label;
      this.label = label;
      onLabelChanged(previous);
      if (labelListeners != null)
      {
        ListenerList listeners = (ListenerList)labelListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(newLabelRef(), label, previous);
        }
      }
    }
  }
  /**
   * Empty hook. It runs after the new label is stored and before listeners are told.
   */
  protected void onLabelChanged(String previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the labelListeners map.
   */
  public void addLabelListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (labelListeners == null) {
      labelListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)labelListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      labelListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry from labelListeners once its ListenerList reports zero listeners.
   */
  public void removeLabelListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(labelListeners != null));
    if (labelListeners != null)
    {
      ListenerList listeners = (ListenerList)labelListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          labelListeners.remove(this);
        }
      }
    }
  }

  /**
   * Builds a new StringRef pairing this node with getPackagedContentRootPath. setHint sends it to
   * hint listeners.
   */
  public com.drarovan.ramona.core.StringRef newHintRef()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return new com.drarovan.ramona.core.StringRef(this, typeRegistry().getPackagedContentRootPath());
  }

  public String getHint()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.hint;
  }

  /**
   * Only forwards to setHint.
   */
  public void changeHint(String s)
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    setHint(s);
  }

  /**
   * Follows the same pattern as setName and setLabel. An equal value fires nothing; otherwise the
   * method stores the value, calls onHintChanged(previous) and fires (newHintRef, new, old) to
   * hint listeners. A null hint throws NullPointerException at equals.
   */
  protected void setHint(String hint) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(hint != null));
    if (!hint.equals(this.hint)) {
      String previous = this.hint;
      this.hint = hint;
      onHintChanged(previous);
      if (hintListeners != null)
      {
        ListenerList listeners = (ListenerList)hintListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(newHintRef(), hint, previous);
        }
      }
    }
  }
  /**
   * Empty hook. It runs after the hint is stored and before listeners fire.
   */
  protected void onHintChanged(String previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the hintListeners map.
   */
  public void addHintListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (hintListeners == null) {
      hintListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)hintListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      hintListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry from hintListeners once its last listener is gone.
   */
  public void removeHintListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(hintListeners != null));
    if (hintListeners != null)
    {
      ListenerList listeners = (ListenerList)hintListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          hintListeners.remove(this);
        }
      }
    }
  }

  /**
   * Filled by createChildren or read. The setter cannot store null, because the equals call on its
   * argument throws first.
   */
  public CoreDevicesItem getPrimaryChild()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.primaryChild;
  }

  /**
   * Acts only when child differs from the current slot by equals. It stores child, attaches it
   * under getCoreDevicesLibraryLocation, calls onChildAttached, calls
   * onPrimaryChildChanged(previous), fires (ObjectRef, child, previous), and only then detaches
   * previous. Because detaching comes last, the hook and the listeners still see the old child
   * parented to this node. For example, replacing A with B fires (ref, B, A) and then calls
   * A.setParent(null, null).
   */
  protected void setPrimaryChild(CoreDevicesItem child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof CoreDevicesItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (!child.equals(this.primaryChild)) {
      CoreDevicesItem previous = this.primaryChild;
      this.primaryChild = child;
      if (child != null) {
        child.setParent(typeRegistry().getCoreDevicesLibraryLocation(), this);
        onChildAttached(child);
      }
      onPrimaryChildChanged(previous);
      if (primaryChildListeners != null)
      {
        ListenerList listeners = (ListenerList)primaryChildListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new com.drarovan.ramona.core.ObjectRef(this, typeRegistry().getCoreDevicesLibraryLocation()), child, previous);
        }
      }
      // previous is null only when the slot had never been filled, for instance when this setter
      // runs before createChildren.
      if (previous != null) {
        previous.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      }
    }
  }
  /**
   * Empty hook. It runs after the new child is attached and before listeners fire.
   */
  protected void onPrimaryChildChanged(CoreDevicesItem previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the primaryChildListeners map.
   */
  public void addPrimaryChildListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (primaryChildListeners == null) {
      primaryChildListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)primaryChildListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      primaryChildListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * The asserted conditions include a non-null listener and an existing map. The node's entry is
   * dropped once its ListenerList is empty.
   */
  public void removePrimaryChildListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(primaryChildListeners != null));
    if (primaryChildListeners != null)
    {
      ListenerList listeners = (ListenerList)primaryChildListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          primaryChildListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the slot filled by createChildren or read, or the last value given to
   * setSecondaryChild.
   */
  public ModulatorsItem getSecondaryChild()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.secondaryChild;
  }

  /**
   * Same order as setPrimaryChild, with getCoreModulatorsLibraryLocation as both the parent
   * descriptor and the ObjectRef feature. The old child is detached after the listeners have been
   * notified.
   */
  protected void setSecondaryChild(ModulatorsItem child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof ModulatorsItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (!child.equals(this.secondaryChild)) {
      ModulatorsItem previous = this.secondaryChild;
      this.secondaryChild = child;
      if (child != null) {
        child.setParent(typeRegistry().getCoreModulatorsLibraryLocation(), this);
        onChildAttached(child);
      }
      onSecondaryChildChanged(previous);
      if (secondaryChildListeners != null)
      {
        ListenerList listeners = (ListenerList)secondaryChildListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new com.drarovan.ramona.core.ObjectRef(this, typeRegistry().getCoreModulatorsLibraryLocation()), child, previous);
        }
      }
      if (previous != null) {
        previous.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      }
    }
  }
  /**
   * Empty hook, called between the attach and the listener notification.
   */
  protected void onSecondaryChildChanged(ModulatorsItem previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the secondaryChildListeners map.
   */
  public void addSecondaryChildListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (secondaryChildListeners == null) {
      secondaryChildListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)secondaryChildListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      secondaryChildListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry once its last listener is removed.
   */
  public void removeSecondaryChildListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(secondaryChildListeners != null));
    if (secondaryChildListeners != null)
    {
      ListenerList listeners = (ListenerList)secondaryChildListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          secondaryChildListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the slot filled by createChildren or read, or the last value given to
   * setTertiaryChild.
   */
  public ModulesItem getTertiaryChild()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.tertiaryChild;
  }

  /**
   * Same order as setPrimaryChild, using getCoreModulesLibraryLocation. A null child throws
   * NullPointerException at equals; an equal child leaves everything unchanged.
   */
  protected void setTertiaryChild(ModulesItem child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof ModulesItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (!child.equals(this.tertiaryChild)) {
      ModulesItem previous = this.tertiaryChild;
      this.tertiaryChild = child;
      if (child != null) {
        child.setParent(typeRegistry().getCoreModulesLibraryLocation(), this);
        onChildAttached(child);
      }
      onTertiaryChildChanged(previous);
      if (tertiaryChildListeners != null)
      {
        ListenerList listeners = (ListenerList)tertiaryChildListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new com.drarovan.ramona.core.ObjectRef(this, typeRegistry().getCoreModulesLibraryLocation()), child, previous);
        }
      }
      if (previous != null) {
        previous.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      }
    }
  }
  /**
   * Empty hook, called after the new child is attached.
   */
  protected void onTertiaryChildChanged(ModulesItem previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the tertiaryChildListeners map.
   */
  public void addTertiaryChildListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (tertiaryChildListeners == null) {
      tertiaryChildListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)tertiaryChildListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      tertiaryChildListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry once its last listener is removed.
   */
  public void removeTertiaryChildListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(tertiaryChildListeners != null));
    if (tertiaryChildListeners != null)
    {
      ListenerList listeners = (ListenerList)tertiaryChildListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          tertiaryChildListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the slot attached under getMyLibraryLocation.
   */
  public MyLibraryItem getQuaternaryChild()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.quaternaryChild;
  }

  /**
   * Accepts the handle type, casts it to MyLibraryItem and delegates to the item overload. A
   * handle of any other class fails at the cast with ClassCastException.
   */
  protected void setQuaternaryChild(MyLibraryHandle container) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(container instanceof MyLibraryItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    setQuaternaryChild((MyLibraryItem)container);
  }

  /**
   * Same order as setPrimaryChild, using getMyLibraryLocation for both the parent and the
   * ObjectRef.
   */
  protected void setQuaternaryChild(MyLibraryItem child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof MyLibraryItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (!child.equals(this.quaternaryChild)) {
      MyLibraryItem previous = this.quaternaryChild;
      this.quaternaryChild = child;
      if (child != null) {
        child.setParent(typeRegistry().getMyLibraryLocation(), this);
        onChildAttached(child);
      }
      onQuaternaryChildChanged(previous);
      if (quaternaryChildListeners != null)
      {
        ListenerList listeners = (ListenerList)quaternaryChildListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new com.drarovan.ramona.core.ObjectRef(this, typeRegistry().getMyLibraryLocation()), child, previous);
        }
      }
      if (previous != null) {
        previous.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      }
    }
  }
  /**
   * Empty hook, called after the new child is attached and before listeners fire.
   */
  protected void onQuaternaryChildChanged(MyLibraryItem previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the quaternaryChildListeners map.
   */
  public void addQuaternaryChildListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (quaternaryChildListeners == null) {
      quaternaryChildListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)quaternaryChildListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      quaternaryChildListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry once its last listener is removed.
   */
  public void removeQuaternaryChildListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(quaternaryChildListeners != null));
    if (quaternaryChildListeners != null)
    {
      ListenerList listeners = (ListenerList)quaternaryChildListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          quaternaryChildListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the slot attached under getMyProjectsLocation.
   */
  public MyProjectsItem getQuinaryChild()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.quinaryChild;
  }

  /**
   * Casts the handle to MyProjectsItem and delegates; any other class throws ClassCastException at
   * the cast.
   */
  protected void setQuinaryChild(MyProjectsHandle container) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(container instanceof MyProjectsItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    setQuinaryChild((MyProjectsItem)container);
  }

  /**
   * Same order as setPrimaryChild, using getMyProjectsLocation. The previous child keeps its
   * parent until the listeners have run.
   */
  protected void setQuinaryChild(MyProjectsItem child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof MyProjectsItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (!child.equals(this.quinaryChild)) {
      MyProjectsItem previous = this.quinaryChild;
      this.quinaryChild = child;
      if (child != null) {
        child.setParent(typeRegistry().getMyProjectsLocation(), this);
        onChildAttached(child);
      }
      onQuinaryChildChanged(previous);
      if (quinaryChildListeners != null)
      {
        ListenerList listeners = (ListenerList)quinaryChildListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new com.drarovan.ramona.core.ObjectRef(this, typeRegistry().getMyProjectsLocation()), child, previous);
        }
      }
      if (previous != null) {
        previous.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      }
    }
  }
  /**
   * Empty hook, called after the new child is attached.
   */
  protected void onQuinaryChildChanged(MyProjectsItem previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the quinaryChildListeners map.
   */
  public void addQuinaryChildListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (quinaryChildListeners == null) {
      quinaryChildListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)quinaryChildListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      quinaryChildListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry once its last listener is removed.
   */
  public void removeQuinaryChildListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(quinaryChildListeners != null));
    if (quinaryChildListeners != null)
    {
      ListenerList listeners = (ListenerList)quinaryChildListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          quinaryChildListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the slot attached under getPackagedPresetsLibraryLocation.
   */
  public PresetsItem getSenaryChild()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.senaryChild;
  }

  /**
   * Casts the handle to PresetsItem and delegates; any other class throws ClassCastException.
   */
  protected void setSenaryChild(PresetsHandle container) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(container instanceof PresetsItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    setSenaryChild((PresetsItem)container);
  }

  /**
   * Same order as setPrimaryChild, using getPackagedPresetsLibraryLocation for both the parent and
   * the ObjectRef.
   */
  protected void setSenaryChild(PresetsItem child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof PresetsItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (!child.equals(this.senaryChild)) {
      PresetsItem previous = this.senaryChild;
      this.senaryChild = child;
      if (child != null) {
        child.setParent(typeRegistry().getPackagedPresetsLibraryLocation(), this);
        onChildAttached(child);
      }
      onSenaryChildChanged(previous);
      if (senaryChildListeners != null)
      {
        ListenerList listeners = (ListenerList)senaryChildListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new com.drarovan.ramona.core.ObjectRef(this, typeRegistry().getPackagedPresetsLibraryLocation()), child, previous);
        }
      }
      if (previous != null) {
        previous.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      }
    }
  }
  /**
   * Empty hook, called after the new child is attached.
   */
  protected void onSenaryChildChanged(PresetsItem previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the senaryChildListeners map.
   */
  public void addSenaryChildListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (senaryChildListeners == null) {
      senaryChildListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)senaryChildListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      senaryChildListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry once its last listener is removed.
   */
  public void removeSenaryChildListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(senaryChildListeners != null));
    if (senaryChildListeners != null)
    {
      ListenerList listeners = (ListenerList)senaryChildListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          senaryChildListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the slot attached under getPackagedSamplesLibraryLocation.
   */
  public SampleItem getSeptenaryChild()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.septenaryChild;
  }

  /**
   * Casts the handle to SampleItem and delegates; any other class throws ClassCastException.
   */
  protected void setSeptenaryChild(SampleHandle container) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(container instanceof SampleItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    setSeptenaryChild((SampleItem)container);
  }

  /**
   * Same order as setPrimaryChild, using getPackagedSamplesLibraryLocation. For example, replacing
   * S1 with S2 fires (ref, S2, S1) before S1 is detached.
   */
  protected void setSeptenaryChild(SampleItem child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof SampleItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (!child.equals(this.septenaryChild)) {
      SampleItem previous = this.septenaryChild;
      this.septenaryChild = child;
      if (child != null) {
        child.setParent(typeRegistry().getPackagedSamplesLibraryLocation(), this);
        onChildAttached(child);
      }
      onSeptenaryChildChanged(previous);
      if (septenaryChildListeners != null)
      {
        ListenerList listeners = (ListenerList)septenaryChildListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new com.drarovan.ramona.core.ObjectRef(this, typeRegistry().getPackagedSamplesLibraryLocation()), child, previous);
        }
      }
      if (previous != null) {
        previous.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      }
    }
  }
  /**
   * Empty hook, called after the new child is attached.
   */
  protected void onSeptenaryChildChanged(SampleItem previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the septenaryChildListeners map.
   */
  public void addSeptenaryChildListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (septenaryChildListeners == null) {
      septenaryChildListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)septenaryChildListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      septenaryChildListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry once its last listener is removed.
   */
  public void removeSeptenaryChildListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(septenaryChildListeners != null));
    if (septenaryChildListeners != null)
    {
      ListenerList listeners = (ListenerList)septenaryChildListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          septenaryChildListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the slot attached under getPackagedMultiSamplesLibraryLocation.
   */
  public MultiSampleFile getOctonaryChild()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.octonaryChild;
  }

  /**
   * Casts the handle to MultiSampleFile and delegates; any other class throws ClassCastException.
   */
  protected void setOctonaryChild(MultiSampleHandle container) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(container instanceof MultiSampleFile));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    setOctonaryChild((MultiSampleFile)container);
  }

  /**
   * Same order as setPrimaryChild, using getPackagedMultiSamplesLibraryLocation for both the
   * parent and the ObjectRef.
   */
  protected void setOctonaryChild(MultiSampleFile child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof MultiSampleFile));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (!child.equals(this.octonaryChild)) {
      MultiSampleFile previous = this.octonaryChild;
      this.octonaryChild = child;
      if (child != null) {
        child.setParent(typeRegistry().getPackagedMultiSamplesLibraryLocation(), this);
        onChildAttached(child);
      }
      onOctonaryChildChanged(previous);
      if (octonaryChildListeners != null)
      {
        ListenerList listeners = (ListenerList)octonaryChildListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new com.drarovan.ramona.core.ObjectRef(this, typeRegistry().getPackagedMultiSamplesLibraryLocation()), child, previous);
        }
      }
      if (previous != null) {
        previous.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      }
    }
  }
  /**
   * Empty hook, called after the new child is attached.
   */
  protected void onOctonaryChildChanged(MultiSampleFile previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the octonaryChildListeners map.
   */
  public void addOctonaryChildListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (octonaryChildListeners == null) {
      octonaryChildListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)octonaryChildListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      octonaryChildListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry once its last listener is removed.
   */
  public void removeOctonaryChildListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(octonaryChildListeners != null));
    if (octonaryChildListeners != null)
    {
      ListenerList listeners = (ListenerList)octonaryChildListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          octonaryChildListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the slot attached under getPackagedClipsLibraryLocation.
   */
  public ClipItem getNonaryChild()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.nonaryChild;
  }

  /**
   * Casts the handle to ClipItem and delegates; any other class throws ClassCastException.
   */
  protected void setNonaryChild(ClipHandle container) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(container instanceof ClipItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    setNonaryChild((ClipItem)container);
  }

  /**
   * Same order as setPrimaryChild, using getPackagedClipsLibraryLocation.
   */
  protected void setNonaryChild(ClipItem child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof ClipItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (!child.equals(this.nonaryChild)) {
      ClipItem previous = this.nonaryChild;
      this.nonaryChild = child;
      if (child != null) {
        child.setParent(typeRegistry().getPackagedClipsLibraryLocation(), this);
        onChildAttached(child);
      }
      onNonaryChildChanged(previous);
      if (nonaryChildListeners != null)
      {
        ListenerList listeners = (ListenerList)nonaryChildListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new com.drarovan.ramona.core.ObjectRef(this, typeRegistry().getPackagedClipsLibraryLocation()), child, previous);
        }
      }
      if (previous != null) {
        previous.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      }
    }
  }
  /**
   * Empty hook, called after the new child is attached.
   */
  protected void onNonaryChildChanged(ClipItem previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the nonaryChildListeners map.
   */
  public void addNonaryChildListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (nonaryChildListeners == null) {
      nonaryChildListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)nonaryChildListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      nonaryChildListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry once its last listener is removed.
   */
  public void removeNonaryChildListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(nonaryChildListeners != null));
    if (nonaryChildListeners != null)
    {
      ListenerList listeners = (ListenerList)nonaryChildListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          nonaryChildListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the slot attached under getPackagedTemplatesLibraryLocation.
   */
  public TemplatesItem getDenaryChild()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.denaryChild;
  }

  /**
   * Casts the handle to TemplatesItem and delegates; any other class throws ClassCastException.
   */
  protected void setDenaryChild(TemplatesHandle container) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(container instanceof TemplatesItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    setDenaryChild((TemplatesItem)container);
  }

  /**
   * Same order as setPrimaryChild, using getPackagedTemplatesLibraryLocation for both the parent
   * and the ObjectRef.
   */
  protected void setDenaryChild(TemplatesItem child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof TemplatesItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (!child.equals(this.denaryChild)) {
      TemplatesItem previous = this.denaryChild;
      this.denaryChild = child;
      if (child != null) {
        child.setParent(typeRegistry().getPackagedTemplatesLibraryLocation(), this);
        onChildAttached(child);
      }
      onDenaryChildChanged(previous);
      if (denaryChildListeners != null)
      {
        ListenerList listeners = (ListenerList)denaryChildListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new com.drarovan.ramona.core.ObjectRef(this, typeRegistry().getPackagedTemplatesLibraryLocation()), child, previous);
        }
      }
      if (previous != null) {
        previous.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      }
    }
  }
  /**
   * Empty hook, called after the new child is attached.
   */
  protected void onDenaryChildChanged(TemplatesItem previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the denaryChildListeners map.
   */
  public void addDenaryChildListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (denaryChildListeners == null) {
      denaryChildListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)denaryChildListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      denaryChildListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry once its last listener is removed.
   */
  public void removeDenaryChildListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(denaryChildListeners != null));
    if (denaryChildListeners != null)
    {
      ListenerList listeners = (ListenerList)denaryChildListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          denaryChildListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns a read-only view, so later inserts and removals show through it. Before the first
   * insert, or after removeAllChildren, the list is null and Collections.EMPTY_LIST is returned
   * instead.
   */
  public List getChildren()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.childList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.childList);
  }

  /**
   * Builds a new ListRef pairing this node with getContentLibraryLocations. addChildListener and
   * removeChildListener pass it along with the listener.
   */
  public com.drarovan.ramona.core.ListRef newChildRef()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return new com.drarovan.ramona.core.ListRef(this, typeRegistry().getContentLibraryLocations());
  }

  /**
   * Returns 0 while the list is null, so callers need not check for a missing list.
   */
  public int getChildCount()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.childList == null ? 0 : this.childList.size();
  }

  /**
   * The asserted range is 0 <= i < getChildCount(). With the list null and no element to fetch,
   * get would throw NullPointerException.
   */
  public ContentLocationItem getChild(int i) {
    assert (FloatLibrary.isFeatureEnabled(i >= 0));
    assert (FloatLibrary.isFeatureEnabled(i < getChildCount()));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return (ContentLocationItem)this.childList.get(i);
  }

  /**
   * Returns -1 when the list is null or the child is absent; otherwise it returns the first index
   * whose element equals the child.
   */
  public int indexOfChild(ContentLocationHandle child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof ContentLocationItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.childList == null ? -1 : this.childList.indexOf(child);
  }

  /**
   * Forwards to insertChild, so an override of insertChild also covers both addChild forms.
   */
  public void addChild(ContentLocationItem item, int index) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    insertChild(item, index);
  }

  /**
   * Appends at the current count. For example, with two children the item goes to position 2, the
   * end of the list.
   */
  public final void addChild(ContentLocationItem item) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    addChild(item, getChildCount());
  }

  /**
   * Finds the item's first index with indexOf and removes it there. The list is dereferenced
   * directly, so it must already exist, and the item must be in it. delete is passed unchanged to
   * the beforeChildRemoved hook.
   */
  public void removeChild(ContentLocationItem item, boolean delete) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    removeChildAt(item, this.childList.indexOf(item), delete);
  }

  /**
   * A null item throws IllegalArgumentException whether or not assertions are enabled. The other
   * conditions are only asserted: the item is not already in the list, the item has no parent, and
   * 0 <= pos <= count.
   */
  public void insertChild(ContentLocationItem item, int pos) {
    if (item == null) {
      throw new IllegalArgumentException();
    }
    assert (FloatLibrary.isFeatureEnabled((this.childList == null) || (!this.childList.contains(item))));
    assert (FloatLibrary.isFeatureEnabled(item.getParent() == null));
    assert (FloatLibrary.isFeatureEnabled((pos >= 0) && (pos <= getChildCount())));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    // The list is created lazily, on the first insert.
    if (this.childList == null) {
      this.childList = new ArrayList();
    }
    // The hook runs before the list changes, so it sees the old contents and the item still
    // without a parent.
    beforeChildInserted(typeRegistry().getContentLibraryLocations(), this, item, pos);

    // For example, with [A, B] and pos 1, the list becomes [A, C, B], C is parented to this node,
    // and listeners receive fireInserted(ref, 1, 1).
    this.childList.add(pos, item);
    item.setParent(typeRegistry().getContentLibraryLocations(), this);
    onChildAttached(item);

    if (childListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)childListListeners.get(this);
      if (listeners != null)
        listeners.fireInserted(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getContentLibraryLocations()), pos, 1);
    }
  }

  /**
   * index must point at item. The asserted conditions are that the list exists, contains the item
   * at that index, and that the item's parent is this node.
   */
  protected void removeChildAt(ContentLocationItem item, int index, boolean delete)
  {
    assert (FloatLibrary.isFeatureEnabled(item != null));
    assert (FloatLibrary.isFeatureEnabled(this.childList != null));
    assert (FloatLibrary.isFeatureEnabled(this.childList.contains(item)));
    assert (FloatLibrary.isFeatureEnabled(item.getParent() == this));
    assert (FloatLibrary.isFeatureEnabled((index >= 0) && (index < this.childList.size())));
    assert (FloatLibrary.isFeatureEnabled(((ContentLocationItem)this.childList.get(index)).equals(item)));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));

    // The hook runs first, while the list is still unchanged.
    beforeChildRemoved(typeRegistry().getContentLibraryLocations(), this, item, index, delete);

    // Listeners hear of the removal while the item is still in the list and still parented; only
    // afterwards is it removed and detached. For example, removing C at index 1 from [A, C, B]
    // fires fireRemoved(ref, 1, 1) and leaves [A, B].
    if (childListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)childListListeners.get(this);
      if (listeners != null)
        listeners.fireRemoved(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getContentLibraryLocations()), index, 1);
    }
    this.childList.remove(index);
    item.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
  }

  /**
   * Sends one removal that covers the whole range, such as fireRemoved(ref, 0, 3) for three
   * children, then detaches every item and sets the list to null. This path never calls
   * beforeChildRemoved. A null or empty list fires nothing.
   */
  protected void removeAllChildren() {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if ((this.childList != null) && (!this.childList.isEmpty()))
    {
      if (childListListeners != null)
      {
        ChildListenerSet listeners = (ChildListenerSet)childListListeners.get(this);
        if (listeners != null)
          listeners.fireRemoved(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getContentLibraryLocations()), 0, this.childList.size());
      }
      for (Iterator i = this.childList.iterator(); i.hasNext(); )
        ((ContentLocationItem)i.next()).setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      this.childList = null;
    }
  }

  /**
   * Creates the map and this node's ChildListenerSet on demand, then registers the listener
   * together with a new newChildRef.
   */
  public void addChildListener(ChildListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (childListListeners == null) {
      childListListeners = new HashMap();
    }
    ChildListenerSet listeners = (ChildListenerSet)childListListeners.get(this);
    if (listeners == null)
    {
      listeners = new ChildListenerSet();
      childListListeners.put(this, listeners);
    }
    listeners.addListener(newChildRef(), listener);
  }

  /**
   * Passes a new newChildRef along with the listener, and drops this node's entry once the set
   * reports empty.
   */
  public void removeChildListener(ChildListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(childListListeners != null));
    if (childListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)childListListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(newChildRef(), listener);
        if (listeners.isEmpty())
          childListListeners.remove(this);
      }
    }
  }

  /**
   * Read-only view of the music-location list, or Collections.EMPTY_LIST while that list is null.
   */
  public List getSecondChildren()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.secondList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.secondList);
  }

  /**
   * Builds a new ListRef pairing this node with getMusicLibraryLocations, for the secondList
   * listeners.
   */
  public com.drarovan.ramona.core.ListRef newSecondListRef()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return new com.drarovan.ramona.core.ListRef(this, typeRegistry().getMusicLibraryLocations());
  }

  /**
   * Returns 0 while secondList is null.
   */
  public int getSecondChildCount()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.secondList == null ? 0 : this.secondList.size();
  }

  /**
   * The asserted range is 0 <= i < getSecondChildCount().
   */
  public MusicLocationItem getSecondChild(int i) {
    assert (FloatLibrary.isFeatureEnabled(i >= 0));
    assert (FloatLibrary.isFeatureEnabled(i < getSecondChildCount()));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return (MusicLocationItem)this.secondList.get(i);
  }

  /**
   * Returns -1 when secondList is null or the child is absent.
   */
  public int indexOfSecondChild(MusicLocationHandle child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof MusicLocationItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.secondList == null ? -1 : this.secondList.indexOf(child);
  }

  /**
   * Forwards to insertSecondChild.
   */
  public void addSecondChild(MusicLocationItem item, int index) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    insertSecondChild(item, index);
  }

  /**
   * Appends at the current count of secondList.
   */
  public final void addSecondChild(MusicLocationItem item) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    addSecondChild(item, getSecondChildCount());
  }
  /**
   * Removes at the item's first index; secondList must exist and must contain the item.
   */
  public void removeSecondChild(MusicLocationItem item, boolean delete) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    removeSecondChildAt(item, this.secondList.indexOf(item), delete);
  }

  /**
   * Same steps and order as insertChild, under getMusicLibraryLocations: hook, then add, attach,
   * onChildAttached, then one fireInserted(ref, pos, 1).
   */
  public void insertSecondChild(MusicLocationItem item, int pos) {
    if (item == null) {
      throw new IllegalArgumentException();
    }
    assert (FloatLibrary.isFeatureEnabled((this.secondList == null) || (!this.secondList.contains(item))));
    assert (FloatLibrary.isFeatureEnabled(item.getParent() == null));
    assert (FloatLibrary.isFeatureEnabled((pos >= 0) && (pos <= getSecondChildCount())));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (this.secondList == null) {
      this.secondList = new ArrayList();
    }
    beforeChildInserted(typeRegistry().getMusicLibraryLocations(), this, item, pos);

    this.secondList.add(pos, item);
    item.setParent(typeRegistry().getMusicLibraryLocations(), this);
    onChildAttached(item);

    if (secondListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)secondListListeners.get(this);
      if (listeners != null)
        listeners.fireInserted(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getMusicLibraryLocations()), pos, 1);
    }
  }

  /**
   * Same order as removeChildAt: hook, listeners told while the item is still present, then
   * removal and detach.
   */
  protected void removeSecondChildAt(MusicLocationItem item, int index, boolean delete)
  {
    assert (FloatLibrary.isFeatureEnabled(item != null));
    assert (FloatLibrary.isFeatureEnabled(this.secondList != null));
    assert (FloatLibrary.isFeatureEnabled(this.secondList.contains(item)));
    assert (FloatLibrary.isFeatureEnabled(item.getParent() == this));
    assert (FloatLibrary.isFeatureEnabled((index >= 0) && (index < this.secondList.size())));
    assert (FloatLibrary.isFeatureEnabled(((MusicLocationItem)this.secondList.get(index)).equals(item)));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));

    beforeChildRemoved(typeRegistry().getMusicLibraryLocations(), this, item, index, delete);

    if (secondListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)secondListListeners.get(this);
      if (listeners != null)
        listeners.fireRemoved(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getMusicLibraryLocations()), index, 1);
    }
    this.secondList.remove(index);
    item.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
  }

  /**
   * One fireRemoved(ref, 0, size), then every item is detached and secondList returns to null. No
   * beforeChildRemoved call happens on this path.
   */
  protected void removeAllSecondChildren() {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if ((this.secondList != null) && (!this.secondList.isEmpty()))
    {
      if (secondListListeners != null)
      {
        ChildListenerSet listeners = (ChildListenerSet)secondListListeners.get(this);
        if (listeners != null)
          listeners.fireRemoved(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getMusicLibraryLocations()), 0, this.secondList.size());
      }
      for (Iterator i = this.secondList.iterator(); i.hasNext(); )
        ((MusicLocationItem)i.next()).setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      this.secondList = null;
    }
  }

  /**
   * Same lazy creation as addChildListener, registering with a new newSecondListRef.
   */
  public void addSecondListListener(ChildListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (secondListListeners == null) {
      secondListListeners = new HashMap();
    }
    ChildListenerSet listeners = (ChildListenerSet)secondListListeners.get(this);
    if (listeners == null)
    {
      listeners = new ChildListenerSet();
      secondListListeners.put(this, listeners);
    }
    listeners.addListener(newSecondListRef(), listener);
  }

  /**
   * Drops this node's entry once its ChildListenerSet is empty.
   */
  public void removeSecondListListener(ChildListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(secondListListeners != null));
    if (secondListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)secondListListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(newSecondListRef(), listener);
        if (listeners.isEmpty())
          secondListListeners.remove(this);
      }
    }
  }

  /**
   * Read-only view of the plugin-location list, or Collections.EMPTY_LIST while thirdList is null.
   */
  public List getThirdChildren()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.thirdList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.thirdList);
  }

  /**
   * Builds a new ListRef pairing this node with getPluginLibraryLocations.
   */
  public com.drarovan.ramona.core.ListRef newThirdListRef()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return new com.drarovan.ramona.core.ListRef(this, typeRegistry().getPluginLibraryLocations());
  }

  /**
   * Returns 0 while thirdList is null.
   */
  public int getThirdChildCount()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.thirdList == null ? 0 : this.thirdList.size();
  }

  /**
   * The asserted range is 0 <= i < getThirdChildCount().
   */
  public PluginLocationItem getThirdChild(int i) {
    assert (FloatLibrary.isFeatureEnabled(i >= 0));
    assert (FloatLibrary.isFeatureEnabled(i < getThirdChildCount()));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return (PluginLocationItem)this.thirdList.get(i);
  }

  /**
   * Returns -1 when thirdList is null or the child is absent.
   */
  public int indexOfThirdChild(PluginLocationHandle child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof PluginLocationItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.thirdList == null ? -1 : this.thirdList.indexOf(child);
  }

  /**
   * Forwards to insertThirdChild.
   */
  public void addThirdChild(PluginLocationItem item, int index) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    insertThirdChild(item, index);
  }

  /**
   * Appends at the current count of thirdList.
   */
  public final void addThirdChild(PluginLocationItem item) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    addThirdChild(item, getThirdChildCount());
  }
  /**
   * Removes at the item's first index; thirdList must exist and must contain the item.
   */
  public void removeThirdChild(PluginLocationItem item, boolean delete) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    removeThirdChildAt(item, this.thirdList.indexOf(item), delete);
  }

  /**
   * Same steps as insertChild, under getPluginLibraryLocations. For example, inserting at 0 into
   * an empty list creates it and fires fireInserted(ref, 0, 1).
   */
  public void insertThirdChild(PluginLocationItem item, int pos) {
    if (item == null) {
      throw new IllegalArgumentException();
    }
    assert (FloatLibrary.isFeatureEnabled((this.thirdList == null) || (!this.thirdList.contains(item))));
    assert (FloatLibrary.isFeatureEnabled(item.getParent() == null));
    assert (FloatLibrary.isFeatureEnabled((pos >= 0) && (pos <= getThirdChildCount())));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (this.thirdList == null) {
      this.thirdList = new ArrayList();
    }
    beforeChildInserted(typeRegistry().getPluginLibraryLocations(), this, item, pos);

    this.thirdList.add(pos, item);
    item.setParent(typeRegistry().getPluginLibraryLocations(), this);
    onChildAttached(item);

    if (thirdListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)thirdListListeners.get(this);
      if (listeners != null)
        listeners.fireInserted(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getPluginLibraryLocations()), pos, 1);
    }
  }

  /**
   * Same order as removeChildAt, under getPluginLibraryLocations.
   */
  protected void removeThirdChildAt(PluginLocationItem item, int index, boolean delete)
  {
    assert (FloatLibrary.isFeatureEnabled(item != null));
    assert (FloatLibrary.isFeatureEnabled(this.thirdList != null));
    assert (FloatLibrary.isFeatureEnabled(this.thirdList.contains(item)));
    assert (FloatLibrary.isFeatureEnabled(item.getParent() == this));
    assert (FloatLibrary.isFeatureEnabled((index >= 0) && (index < this.thirdList.size())));
    assert (FloatLibrary.isFeatureEnabled(((PluginLocationItem)this.thirdList.get(index)).equals(item)));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));

    beforeChildRemoved(typeRegistry().getPluginLibraryLocations(), this, item, index, delete);

    if (thirdListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)thirdListListeners.get(this);
      if (listeners != null)
        listeners.fireRemoved(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getPluginLibraryLocations()), index, 1);
    }
    this.thirdList.remove(index);
    item.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
  }

  /**
   * One fireRemoved(ref, 0, size), then each item is detached and thirdList is set to null.
   */
  protected void removeAllThirdChildren() {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if ((this.thirdList != null) && (!this.thirdList.isEmpty()))
    {
      if (thirdListListeners != null)
      {
        ChildListenerSet listeners = (ChildListenerSet)thirdListListeners.get(this);
        if (listeners != null)
          listeners.fireRemoved(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getPluginLibraryLocations()), 0, this.thirdList.size());
      }
      for (Iterator i = this.thirdList.iterator(); i.hasNext(); )
        ((PluginLocationItem)i.next()).setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      this.thirdList = null;
    }
  }

  /**
   * Same lazy creation as addChildListener, registering with a new newThirdListRef.
   */
  public void addThirdListListener(ChildListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (thirdListListeners == null) {
      thirdListListeners = new HashMap();
    }
    ChildListenerSet listeners = (ChildListenerSet)thirdListListeners.get(this);
    if (listeners == null)
    {
      listeners = new ChildListenerSet();
      thirdListListeners.put(this, listeners);
    }
    listeners.addListener(newThirdListRef(), listener);
  }

  /**
   * Drops this node's entry once its ChildListenerSet is empty.
   */
  public void removeThirdListListener(ChildListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(thirdListListeners != null));
    if (thirdListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)thirdListListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(newThirdListRef(), listener);
        if (listeners.isEmpty())
          thirdListListeners.remove(this);
      }
    }
  }

  /**
   * Read-only view of the preset-location list, or Collections.EMPTY_LIST while fourthList is
   * null.
   */
  public List getFourthChildren()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.fourthList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.fourthList);
  }

  /**
   * Builds a new ListRef pairing this node with getPresetLibraryLocations.
   */
  public com.drarovan.ramona.core.ListRef newFourthListRef()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return new com.drarovan.ramona.core.ListRef(this, typeRegistry().getPresetLibraryLocations());
  }

  /**
   * Returns 0 while fourthList is null.
   */
  public int getFourthChildCount()
  {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.fourthList == null ? 0 : this.fourthList.size();
  }

  /**
   * The asserted range is 0 <= i < getFourthChildCount().
   */
  public PresetLocationItem getFourthChild(int i) {
    assert (FloatLibrary.isFeatureEnabled(i >= 0));
    assert (FloatLibrary.isFeatureEnabled(i < getFourthChildCount()));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return (PresetLocationItem)this.fourthList.get(i);
  }

  /**
   * Returns -1 when fourthList is null or the child is absent.
   */
  public int indexOfFourthChild(PresetLocationHandle child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof PresetLocationItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.fourthList == null ? -1 : this.fourthList.indexOf(child);
  }

  /**
   * Forwards to insertFourthChild.
   */
  public void addFourthChild(PresetLocationItem item, int index) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    insertFourthChild(item, index);
  }

  /**
   * Appends at the current count of fourthList.
   */
  public final void addFourthChild(PresetLocationItem item) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    addFourthChild(item, getFourthChildCount());
  }

  /**
   * Same steps as insertChild, under getPresetLibraryLocations: hook before the list changes, then
   * add, attach, onChildAttached, then the insert event.
   */
  public void insertFourthChild(PresetLocationItem item, int pos) {
    if (item == null) {
      throw new IllegalArgumentException();
    }
    assert (FloatLibrary.isFeatureEnabled((this.fourthList == null) || (!this.fourthList.contains(item))));
    assert (FloatLibrary.isFeatureEnabled(item.getParent() == null));
    assert (FloatLibrary.isFeatureEnabled((pos >= 0) && (pos <= getFourthChildCount())));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (this.fourthList == null) {
      this.fourthList = new ArrayList();
    }
    beforeChildInserted(typeRegistry().getPresetLibraryLocations(), this, item, pos);

    this.fourthList.add(pos, item);
    item.setParent(typeRegistry().getPresetLibraryLocations(), this);
    onChildAttached(item);

    if (fourthListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)fourthListListeners.get(this);
      if (listeners != null)
        listeners.fireInserted(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getPresetLibraryLocations()), pos, 1);
    }
  }

  /**
   * Same order as removeChildAt, under getPresetLibraryLocations; listeners are told before the
   * item leaves the list.
   */
  protected void removeFourthChildAt(PresetLocationItem item, int index, boolean delete)
  {
    assert (FloatLibrary.isFeatureEnabled(item != null));
    assert (FloatLibrary.isFeatureEnabled(this.fourthList != null));
    assert (FloatLibrary.isFeatureEnabled(this.fourthList.contains(item)));
    assert (FloatLibrary.isFeatureEnabled(item.getParent() == this));
    assert (FloatLibrary.isFeatureEnabled((index >= 0) && (index < this.fourthList.size())));
    assert (FloatLibrary.isFeatureEnabled(((PresetLocationItem)this.fourthList.get(index)).equals(item)));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));

    beforeChildRemoved(typeRegistry().getPresetLibraryLocations(), this, item, index, delete);

    if (fourthListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)fourthListListeners.get(this);
      if (listeners != null)
        listeners.fireRemoved(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getPresetLibraryLocations()), index, 1);
    }
    this.fourthList.remove(index);
    item.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
  }

  /**
   * One fireRemoved(ref, 0, size), then each item is detached and fourthList is set to null.
   */
  protected void removeAllFourthChildren() {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if ((this.fourthList != null) && (!this.fourthList.isEmpty()))
    {
      if (fourthListListeners != null)
      {
        ChildListenerSet listeners = (ChildListenerSet)fourthListListeners.get(this);
        if (listeners != null)
          listeners.fireRemoved(new com.drarovan.ramona.core.ListRef(this, typeRegistry().getPresetLibraryLocations()), 0, this.fourthList.size());
      }
      for (Iterator i = this.fourthList.iterator(); i.hasNext(); )
        ((PresetLocationItem)i.next()).setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      this.fourthList = null;
    }
  }

  /**
   * Same lazy creation as addChildListener, registering with a new newFourthListRef.
   */
  public void addFourthListListener(ChildListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (fourthListListeners == null) {
      fourthListListeners = new HashMap();
    }
    ChildListenerSet listeners = (ChildListenerSet)fourthListListeners.get(this);
    if (listeners == null)
    {
      listeners = new ChildListenerSet();
      fourthListListeners.put(this, listeners);
    }
    listeners.addListener(newFourthListRef(), listener);
  }

  /**
   * Drops this node's entry once its ChildListenerSet is empty.
   */
  public void removeFourthListListener(ChildListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(fourthListListeners != null));
    if (fourthListListeners != null)
    {
      ChildListenerSet listeners = (ChildListenerSet)fourthListListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(newFourthListRef(), listener);
        if (listeners.isEmpty())
          fourthListListeners.remove(this);
      }
    }
  }

  /**
   * Filled by createChildren or read; no method in this class replaces it afterwards.
   */
  public FavoritesItem getFavoritesItem() {
    return this.favoritesItem;
  }
  /**
   * These search-state getters return slots filled by createChildren or read. This class has no
   * setters for them, so they change only through direct field writes.
   */
  public SearchStateItem getDeviceSearchState() {
    return this.deviceSearchState;
  }
  public SearchStateItem getPresetSearchState() {
    return this.presetSearchState;
  }
  public SearchStateItem getModulatorSearchState() {
    return this.modulatorSearchState;
  }
  public SearchStateItem getModuleSearchState() {
    return this.moduleSearchState;
  }
  public SearchStateItem getProjectSearchState() {
    return this.projectSearchState;
  }
  public SearchStateItem getNormalTemplateSearchState() {
    return this.normalTemplateSearchState;
  }
  public SearchStateItem getDemoTemplateSearchState() {
    return this.demoTemplateSearchState;
  }
  public SearchStateItem getTutorialTemplateSearchState() {
    return this.tutorialTemplateSearchState;
  }
  public SearchStateItem getClipSearchState() {
    return this.clipSearchState;
  }
  public SearchStateItem getSampleSearchState() {
    return this.sampleSearchState;
  }
  public SearchStateItem getMultiSampleSearchState() {
    return this.multiSampleSearchState;
  }
  public SearchStateItem getMusicSearchState() {
    return this.musicSearchState;
  }

  /**
   * Returns the slot attached under getSearchSessions, filled by createChildren, read or the
   * setter.
   */
  public SearchSessionsItem getSearchSessions() {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    return this.searchSessions;
  }

  /**
   * Public entry point: casts the handle to SearchSessionsItem and delegates to the protected
   * overload. Any other class throws ClassCastException at the cast.
   */
  public void setSearchSessions(SearchSessionsHandle container) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(container instanceof SearchSessionsItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    setSearchSessions((SearchSessionsItem)container);
  }

  /**
   * Same order as setPrimaryChild, using getSearchSessions for both the parent and the ObjectRef.
   * The old sessions object is detached after the listeners have run.
   */
  protected void setSearchSessions(SearchSessionsItem child) {
    assert (FloatLibrary.isFeatureEnabled(child != null));
    assert (FloatLibrary.isFeatureEnabled(child instanceof SearchSessionsItem));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    if (!child.equals(this.searchSessions)) {
      SearchSessionsItem previous = this.searchSessions;
      this.searchSessions = child;
      if (child != null) {
        child.setParent(typeRegistry().getSearchSessions(), this);
        onChildAttached(child);
      }
      onSearchSessionsChanged(previous);
      if (searchSessionsListeners != null)
      {
        ListenerList listeners = (ListenerList)searchSessionsListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new com.drarovan.ramona.core.ObjectRef(this, typeRegistry().getSearchSessions()), child, previous);
        }
      }
      if (previous != null) {
        previous.setParent((FeatureDescriptor)null, (com.drarovan.ramona.core.Binding)null);
      }
    }
  }
  /**
   * Empty hook, called after the new sessions object is attached and before listeners fire.
   */
  protected void onSearchSessionsChanged(SearchSessionsItem previous) {
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
  }

  /**
   * Same lazy creation as addNameListener, using the searchSessionsListeners map.
   */
  public void addSearchSessionsListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(!isDisposed()));
    if (searchSessionsListeners == null) {
      searchSessionsListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)searchSessionsListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      searchSessionsListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /**
   * Drops this node's entry once its last listener is removed.
   */
  public void removeSearchSessionsListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    assert (FloatLibrary.isFeatureEnabled(isAccessAllowed()));
    assert (FloatLibrary.isFeatureEnabled(searchSessionsListeners != null));
    if (searchSessionsListeners != null)
    {
      ListenerList listeners = (ListenerList)searchSessionsListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          searchSessionsListeners.remove(this);
        }
      }
    }
  }

  /**
   * Wraps this node in a new PresentListener event and sends it through the overload below.
   */
  protected void fireChanged() {
    fireChanged(new PresentListener(this));
  }
  /**
   * Instance listeners receive the event first, if any were added. The event is then dispatched
   * under the registry's getPresentLibraryLocationsChanged descriptor whether or not an instance
   * listener exists.
   */
  protected void fireChanged(PresentListener event) {
    if (this.changeListeners != null) {
      this.changeListeners.fireEvent(event);
    }
    dispatchEvent(typeRegistry().getPresentLibraryLocationsChanged(), this, event);
  }

  /**
   * The dispatcher is created on the first add and belongs to this instance only. dispose does not
   * remove these listeners.
   */
  @Override
  public void addChangeListener(ValueListener listener)
  {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    if (this.changeListeners == null) {
      this.changeListeners = new EventDispatcher();
    }
    this.changeListeners.addListener(listener);
  }

  /**
   * changeListeners is dereferenced directly, so this needs an earlier addChangeListener;
   * otherwise it throws NullPointerException.
   */
  @Override
  public void removeChangeListener(ValueListener listener) {
    assert (FloatLibrary.isFeatureEnabled(listener != null));
    this.changeListeners.removeListener(listener);
  }

  /**
   * Returns asSelf(), the node form produced by the registry.
   */
  @Override
  public com.drarovan.ramona.core.Binding getBinding()
  {
    return asSelf();
  }

  /**
   * The registry object itself serves as the ChildTypeInfo.
   */
  @Override
  public ChildTypeInfo getChildTypeInfo()
  {
    return typeRegistry();
  }

  /**
   * Returns asSelf(), the same object that getBinding returns.
   */
  @Override
  public com.drarovan.ramona.core.Device getDevice()
  {
    return asSelf();
  }

  /**
   * The registry object itself serves as the DescriptorInfo, as it does for getChildTypeInfo.
   */
  @Override
  public DescriptorInfo getDescriptorInfo()
  {
    return typeRegistry();
  }
  /**
   * Returns asSelf(), which is the node form of this same instance rather than a separate copy.
   */
  @Override
  public Object clone() { return asSelf(); }


  /**
   * Returns the same object as getSearchSessions, typed as the handle.
   */
  @Override
  public SearchSessionsHandle getSearchSessionsHandle()
  {
    return getSearchSessions();
  }
}

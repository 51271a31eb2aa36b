/*
 * Singleton view descriptor with one list parameter, sub_folders, whose items are stored on
 * Parameter states. Every list operation comes in two overloads: the Device one casts to Parameter
 * and calls the typed one. The typed one switches on the parameter id, sending 5011 to the
 * Parameter's sub-folder methods and any other id to the superclass. The list parameter is created
 * on the first getSubFoldersParam call, which addParams triggers.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.List;

public class SortedFolderResult extends DetailView {
	public static final SortedFolderResult INSTANCE = new SortedFolderResult();
	/**
	 * Static, so it is shared by the singleton and any subclass instance; stays null until first
	 * requested.
	 */
	private static ListSetting subFoldersParam = null;

	private SortedFolderResult() {
		super("sorted_folder_result", 1329);
	}

	/**
	 * Lets subclasses supply their own name and id; the singleton uses the private constructor.
	 */
	protected SortedFolderResult(final String name, final int id) {
		super(name, id);
	}

	@Override
	public void initialize() {
		setBaseType(DetailView.BASE_TYPE);
	}

	@Override
	protected void addParams(final List list) {
		super.addParams(list);
		addParam(getSubFoldersParam(), list);
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public Class getStateClass() {
		// States for this descriptor are Parameter instances; the typed overloads below rely on
		// that cast.
		return Parameter.class;
	}

	public ListSetting getSubFoldersParam() {
		if (SortedFolderResult.subFoldersParam == null) {
			// The owner passed is always INSTANCE, even when a subclass calls this; id 5011 must
			// match every switch below.
			SortedFolderResult.subFoldersParam = new ListSetting("sub_folders", 5011, SortedFolderResult.INSTANCE, DetailView.BASE_TYPE, SharedScope.SHARED, "sub_folder", 0, null, 385);
		}
		assert FloatLibrary.isFeatureEnabled(SortedFolderResult.subFoldersParam != null);
		return SortedFolderResult.subFoldersParam;
	}

	protected void setList(final Parameter source, final int paramID, final List value) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		// A null source and id 0 are caught only when Java assertions are enabled.
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		switch (paramID) {
			case 5011:
				// The field takes the passed list reference itself; no copy is made in this
				// method.
				source.subFolders = value;
				break;
			default:
				super.setList(source, paramID, value);
				break;
		}
	}

	public List getList(final Parameter source, final int paramID) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		switch (paramID) {
			case 5011:
				// Returns whatever getSubFolders gives, with no copy made here.
				return source.getSubFolders();
			default:
				return super.getList(source, paramID);
		}
	}

	public int getListSize(final Parameter source, final int paramID) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		switch (paramID) {
			case 5011:
				// The size comes from getSubFolderCount, not from the list returned by
				// getSubFolders.
				return source.getSubFolderCount();
			default:
				return super.getListSize(source, paramID);
		}
	}

	public Binding getListItem(final Parameter source, final int paramID, final int index) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		// Only negative indexes are asserted against; the upper bound is left to the Parameter's
		// own method.
		assert FloatLibrary.isFeatureEnabled(index >= 0);
		switch (paramID) {
			case 5011:
				return source.getSubFolder(index);
			default:
				return super.getListItem(source, paramID, index);
		}
	}

	public int indexOfListItem(final Parameter source, final int paramID, final Binding value) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		assert FloatLibrary.isFeatureEnabled(value != null);
		switch (paramID) {
			case 5011:
				// The item is cast to ChannelStrip and then to Named, so any other binding type
				// throws ClassCastException.
				return source.indexOfSubFolder((Named) (ChannelStrip) value);
			default:
				return super.indexOfListItem(source, paramID, value);
		}
	}

	protected void insertListItem(final Parameter source, final int paramID, final Binding childBinding, final int index) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		assert FloatLibrary.isFeatureEnabled(childBinding != null);
		assert FloatLibrary.isFeatureEnabled(index >= 0);
		switch (paramID) {
			case 5011:
				// The child must be a ChannelStrip; the cast throws otherwise, before
				// insertSubFolder runs.
				source.insertSubFolder((ChannelStrip) childBinding, index);
				break;
			default:
				super.insertListItem(source, paramID, childBinding, index);
				break;
		}
	}

	protected void replaceListItem(final Parameter source, final int paramID, final Binding childBinding, final int index, final boolean listeners) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		assert FloatLibrary.isFeatureEnabled(childBinding != null);
		assert FloatLibrary.isFeatureEnabled(index >= 0);
		switch (paramID) {
			case 5011:
				// For id 5011 the listeners flag is not passed on; only the superclass path
				// receives it.
				source.replaceSubFolder((ChannelStrip) childBinding, index);
				break;
			default:
				super.replaceListItem(source, paramID, childBinding, index, listeners);
				break;
		}
	}

	protected void clearList(final Parameter source, final int paramID) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		switch (paramID) {
			case 5011:
				source.clearSubFolders();
				break;
			default:
				super.clearList(source, paramID);
				break;
		}
	}

	protected void addListListener(final Parameter source, final int paramID, final ChildListener l) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		assert FloatLibrary.isFeatureEnabled(l != null);
		switch (paramID) {
			case 5011:
				// A listener added under 5011 goes on the sub-folder list, so its removal must use
				// the same id to find it.
				source.addSubFoldersListener(l);
				break;
			default:
				super.addListListener(source, paramID, l);
				break;
		}
	}

	protected void removeListListener(final Parameter source, final int paramID, final ChildListener l) {
		assert FloatLibrary.isFeatureEnabled(source != null);
		assert FloatLibrary.isFeatureEnabled(paramID != 0);
		assert FloatLibrary.isFeatureEnabled(l != null);
		switch (paramID) {
			case 5011:
				source.removeSubFoldersListener(l);
				break;
			default:
				super.removeListListener(source, paramID, l);
				break;
		}
	}

	@Override
	protected void removeListListener(final Device source, final int paramID, final ChildListener l) {
		// Each Device overload below throws ClassCastException when given something other than a
		// Parameter.
		this.removeListListener((Parameter) source, paramID, l);
	}

	@Override
	protected void addListListener(final Device source, final int paramID, final ChildListener l) {
		this.addListListener((Parameter) source, paramID, l);
	}

	@Override
	protected void clearList(final Device source, final int paramID) {
		this.clearList((Parameter) source, paramID);
	}

	@Override
	protected void replaceListItem(final Device source, final int paramID, final Binding childBinding, final int index, final boolean listeners) {
		this.replaceListItem((Parameter) source, paramID, childBinding, index, listeners);
	}

	@Override
	protected void insertListItem(final Device source, final int paramID, final Binding childBinding, final int index) {
		this.insertListItem((Parameter) source, paramID, childBinding, index);
	}

	@Override
	public int indexOfListItem(final Device source, final int paramID, final Binding value) {
		return this.indexOfListItem((Parameter) source, paramID, value);
	}

	@Override
	public Binding getListItem(final Device source, final int paramID, final int index) {
		return this.getListItem((Parameter) source, paramID, index);
	}

	@Override
	public int getListSize(final Device source, final int paramID) {
		return this.getListSize((Parameter) source, paramID);
	}

	@Override
	public List getList(final Device source, final int paramID) {
		return this.getList((Parameter) source, paramID);
	}

	@Override
	protected void setList(final Device source, final int paramID, final List value) {
		this.setList((Parameter) source, paramID, value);
	}
}

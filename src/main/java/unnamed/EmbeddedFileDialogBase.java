/*
 * Keeps a dialog's file entries keyed by UUID: addEntry inserts a new entry for an id and index,
 * selectEntry marks a matching entry selected, and both then notify of the change; reloadEntries
 * resets the view before rebuilding.
 */
package unnamed;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

public abstract class EmbeddedFileDialogBase extends DialogBase {

	protected EmbeddedFileDialogBase( ) {
	}

	protected final void reloadEntries( ) {
		super.resetView( );
		rebuildEntries( );
	}

	@Override
	public String getTitle( ) {
		return getLabel( );
	}

	@Override
	public ViewRoot getViewRoot( ) {
		return getRootView( );
	}

	@Override
	protected void attach( DeviceHost2 devicehost2, boolean flag )
	{
		clearState( );
		super.attach( devicehost2, flag );
	}

	@Override
	protected void addEntry( final int index, final UUID id ) {
		final FileEntry entry = FileEntry.create( id, index );
		insertEntry( entry );
		notifyChanged( );
	}

	@Override
	protected void selectEntry( final UUID id ) {
		// Stops at the first match; an unknown id selects nothing and sends no notification.
		for ( final FileEntry entry : (List<FileEntry>) getEntries( ) ) {
			if ( entry.getId( ).equals( id ) ) {
				setSelected( entry, true );
				notifyChanged( );
				return;
			}
		}
	}

	@Override
	public void addListener( final Consumer listener ) {}
}

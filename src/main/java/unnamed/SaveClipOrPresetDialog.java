/*
 * Abstract dialog model that, when any embed count is above zero, adds one titled option holding a
 * checkbox for each file kind whose count is positive. Subclasses supply getFileTypePrefix, which
 * selects the message key for the file type label used in the title and in each checkbox.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSink;

public abstract class SaveClipOrPresetDialog extends DialogModel {

	protected SaveClipOrPresetDialog( ) {
		super();
	}
	
	protected final void setup( final DialogConfig dialogConfig ) {
		// beforeSetup runs before bindTo, so the superclass preparation is done before the config
		// is bound.
		super.beforeSetup( );
		
		bindTo( dialogConfig );
		
	}
	
	protected void addEmbedFilesOptions( ) {
		if ( EmbedStats.countProject( ) <= 0 && EmbedStats.countExternal( ) <= 0 && EmbedStats.countPackaged( ) <= 0 ) {
			return;
		}
		final String fileTypePrefix = getFileTypePrefix( );
		final String fileTypeLabel = Messages.get( String.valueOf( fileTypePrefix ) + ".file_type" );
		final String label = Messages.format( "save_clip_or_preset_dialog.embed_files_title", fileTypeLabel );
		final EmbedOptions embedOptions = EmbedOptions.create( );
		embedOptions.setIndex( 0 );
		// Only the project checkbox starts unchecked; addEmbedOption checks the external and
		// packaged ones.
		addEmbedOptionItem( EmbedStats.countProject( ), getProjectTarget( ), "project", false, embedOptions );
		addEmbedOption( EmbedStats.countExternal( ), getExternalTarget( ), "external", embedOptions );
		addEmbedOption( EmbedStats.countPackaged( ), getPackagedTarget( ), "packaged", embedOptions );
		addOption( createOption( label, EnabledView.create( embedOptions, true, false ) ) );
	}

	protected abstract String getFileTypePrefix( );

	private final void addEmbedOption( final int count, final ValueSink sink, final String key, final EmbedOptions container )
	{
		addEmbedOptionItem( count, sink, key, true, container );
	}

	/**
	 * With count 3 and key external, the label is save_clip_or_preset_dialog.embed_external_files
	 * formatted with 3 and the file type label; with a count of 0 or less, no checkbox is added
	 * and the sink is set to false.
	 */
	private void addEmbedOptionItem( final int count, final ValueSink valueSink, final String key, boolean defaultValue, final EmbedOptions container ) {
		if ( count > 0 ) {
			final String fileTypePrefix = getFileTypePrefix( );
			final String fileTypeLabel = Messages.get( String.valueOf( fileTypePrefix ) + ".file_type" );
			final String label = "save_clip_or_preset_dialog.embed_" + key + "_files";
			final Object[] params = { count, fileTypeLabel };
			final OptionItem optionItem = OptionItem.create( );
			optionItem.setLabel( Messages.format( label, params ) );
			optionItem.setChecked( defaultValue );
			bindWidget( optionItem.build( ), valueSink );
			final String toolTipTxt = Messages.format( "save_clip_or_preset_dialog.embed_" + key + "_files_tooltip", params );
			optionItem.setTooltip( toolTipTxt );
			container.add( optionItem );
		}
		else {
			valueSink.set( Boolean.valueOf( false ) );
		}
	}
	
	@Override
	public void setReady( boolean flag )
	{
	    assert Assertions.check( ready );
	}
	
}

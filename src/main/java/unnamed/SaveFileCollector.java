/*
 * Adds an entity's primary file to the collector, plus its secondary file when packaged is true.
 */
package unnamed;

public class SaveFileCollector extends FileCollectorBase {

	public SaveFileCollector(final ParamEntity entity) {
		super(entity);
	}
	
	@Override
	public void collect(final ParamEntity entity, boolean external, boolean packaged) {
		collector.add(entity.getPrimaryFile());
		if (packaged)
			collector.add(entity.getSecondaryFile());
	}
		
}

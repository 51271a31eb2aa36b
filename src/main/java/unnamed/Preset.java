package unnamed;

public interface Preset extends PresetReader, PresetWriter, PresetLoader
{
}

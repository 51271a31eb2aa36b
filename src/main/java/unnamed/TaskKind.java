/*
 * An enum whose only constant is AUDIO_CLIP.
 */
package unnamed;

public enum TaskKind
{
   AUDIO_CLIP
}

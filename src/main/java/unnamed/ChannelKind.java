/*
 * The two kinds a channel can have: instrument or audio.
 */
package unnamed;

public enum ChannelKind
{
   INSTRUMENT,
   AUDIO
}

/*
 * A single-constant enum; ALL_CHANNELS is its only value.
 */
package unnamed;

public enum ChannelFilter
{
   ALL_CHANNELS
}

/*
 * A ChannelNode under another name; it adds no members.
 */
package unnamed;

public interface Channel extends ChannelNode
{
}

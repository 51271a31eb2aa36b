/*
 * Host contract that exposes one engine node and four view nodes (time, item, range and lane),
 * plus bind for attaching a HostObserver.
 */
package unnamed;

public interface EventPropertyHost
    extends ObjectHost
{
    com.drarovan.ramona.core.EngineNode getEngine();

    com.drarovan.ramona.core.ViewNode getTimeView();

    com.drarovan.ramona.core.ViewNode getItemView();

    com.drarovan.ramona.core.ViewNode getRangeView();

    com.drarovan.ramona.core.ViewNode getLaneView();


    void bind(HostObserver binding);
}

/*
 * Empty interface with no methods; it adds no behaviour of its own.
 */
package cc.frontrow.creator.data.ably;

public interface AblyMarker {

}

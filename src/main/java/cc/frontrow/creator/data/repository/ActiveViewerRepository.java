/*
 * Empty repository interface that declares no methods and serves only as a type.
 */
package cc.frontrow.creator.data.repository;

public interface ActiveViewerRepository {
}

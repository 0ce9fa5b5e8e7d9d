/*
 * Empty interface; InMemoryStateRepository implements it to act as this type.
 */
package cc.frontrow.creator.data.repository;

public interface AppInitializationRepository {
}

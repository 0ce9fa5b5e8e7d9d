/*
 * Holds one mutable static koin reference and an eagerly created instance of this holder.
 */
package app.core;

public final class KoinHolder {
    public static org.koin.core.a_2 koin;
    public static final KoinHolder instance = new KoinHolder();
}

package com.zenranex.restart.localserver.andserver.plugin.generator;

/**
 * <p>Placeholder class, it does nothing.</p>
 */
public final class GeneratorPlaceholder {
}

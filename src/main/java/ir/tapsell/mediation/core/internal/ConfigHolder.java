/*
 * Plain wrapper that carries a single InitConfig.
 */
package ir.tapsell.mediation.core.internal;

public final class ConfigHolder {
    public final InitConfig config;

    public ConfigHolder(InitConfig config){
        super();
        this.config = config;
    }
}

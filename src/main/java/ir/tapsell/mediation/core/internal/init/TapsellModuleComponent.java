package ir.tapsell.mediation.core.internal.init;

/** What every component of the library is; TapsellInternals registers components under it. */
public interface TapsellModuleComponent {
}

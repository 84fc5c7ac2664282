package ir.tapsell.mediation.core.utils.common

// Random ids for reports, events, sessions and the relays' scheduled tasks.

import java.util.UUID
import kotlin.random.Random

object IdGenerator {
  private const val ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

  /** A random UUID string, unique across devices. */
  @JvmStatic
  fun generateId(): String = UUID.randomUUID().toString()

  /** A random string of [length] letters and digits, for ids that only need to differ locally. */
  @JvmStatic
  @JvmOverloads
  fun generateCustomId(length: Int = 16): String =
    buildString(length) { repeat(length) { append(ALPHABET[Random.nextInt(ALPHABET.length)]) } }
}

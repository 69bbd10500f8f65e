package br.com.solnevik.core.domain.mapper.enums

/**
 * How a field may be used on the fill screen. FULL_ACCESS is the default of every field model.
 */
enum class UiFieldStatusEnum {
    FULL_ACCESS
}

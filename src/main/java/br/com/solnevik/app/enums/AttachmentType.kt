package br.com.solnevik.app.enums

/**
 * Kind of image a form fill holds. The name is the prefix of the image file names.
 */
enum class AttachmentType {
    IMAGE,
    SIGNATURE,
    CHECKLIST
}

package br.com.solnevik.enums

/**
 * Steps of the sync; friendlyDescription is the text saved as the last step and shown while the
 * step runs.
 */
enum class StepSyncDescriptionEnum(val friendlyDescription: String) {
    IDLE("Sincronizado"),
    DOWNLOAD_ACCOUNT("Consultando contas"),
    DOWNLOAD_ACCOUNT_MEMBER("Consultando relação de usuários"),
    DOWNLOAD_PROJECT("Consultando projetos"),
    DOWNLOAD_PART("Consultando cadastro de Peças/materiais"),
    DOWNLOAD_SERVICE("Consultando cadastro de Serviços"),
    DOWNLOAD_FORM("Consultando formulários"),
    DOWNLOAD_CUSTOMER_PLACE_AND_RESOURCE("Consultando cadastro de Clientes, locais e ativos"),
    DOWNLOAD_WORK("Consultando atividades"),
    DOWNLOAD_FORM_FILL("Consultando preenchimentos"),
    UPLOAD_CUSTOMER_PLACE_AND_RESOURCE("Enviando clientes, locais e ativos"),
    UPLOAD_WORK("Enviando atividades"),
    UPLOAD_ATTACHMENT("Enviando arquivos, fotos e assinaturas"),
    UPLOAD_FORM_FILL("Enviando preenchimentos")
}

/*
 * Maps a template entity to FormRemoteModel by copying id, name and description and building its
 * form through FormMapper's clone path, so the image is mapped as well.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.entities.FormRemoteModel
import br.com.solnevik.remote.entity.template.NetworkFormTemplateEntity

class FormTemplateMapper : ModelMapperFomRemote<NetworkFormTemplateEntity, FormRemoteModel> {

    override fun mapRemoteToApp(remote: NetworkFormTemplateEntity): FormRemoteModel {
        return FormRemoteModel().also {
            it.id = remote.id
            it.name = remote.name
            it.description = remote.description
            it.form = FormMapper().mapCloneRemoteToApp(remote.form)
        }
    }
}

/*
 * Assembles a holder of remote repositories, each backed by its own PayloadRemote service built
 * for one DAO interface with shared headers, base URL and logging flag. A caller creates the
 * Builder with those three values, chains the implement methods for the repositories it wants,
 * then calls build. build copies whatever the builder holds at that moment into the new
 * ProviderRemote. Repositories that were never implemented stay null, so users of the result must
 * handle null for each one they read.
 */
package br.com.solnevik.sync

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.AccountMembersRepositoryDao
import br.com.solnevik.remote.dao.AccountRepositoryDao
import br.com.solnevik.remote.dao.AttachmentRepositoryDao
import br.com.solnevik.remote.dao.FormFillsRepositoryDao
import br.com.solnevik.remote.dao.FormRepositoryDao
import br.com.solnevik.remote.dao.PartsRepositoryDao
import br.com.solnevik.remote.dao.ProjectRepositoryDao
import br.com.solnevik.remote.dao.ResourcePlaceRepositoryDao
import br.com.solnevik.remote.dao.ServiceRepositoryDao
import br.com.solnevik.remote.dao.WorkRemoteRepositoryDao
import br.com.solnevik.remote.factory.entity.CustomHeaders
import br.com.solnevik.remote.repository.AccountMembersRepository
import br.com.solnevik.remote.repository.AccountRepository
import br.com.solnevik.remote.repository.AttachmentRepository
import br.com.solnevik.remote.repository.FormFillsRepository
import br.com.solnevik.remote.repository.FormRepository
import br.com.solnevik.remote.repository.PartsRepository
import br.com.solnevik.remote.repository.ProjectRepository
import br.com.solnevik.remote.repository.ResourcePlaceRepository
import br.com.solnevik.remote.repository.ServicesRepository
import br.com.solnevik.remote.repository.WorkRepository

/**
 * Every property is a public var that defaults to null. The private constructor means values
 * arrive only from Builder.build, though callers may reassign them afterwards. For example, a
 * builder chained with only implementFormRepository yields an object whose formRepository is set
 * and whose other nine properties are null.
 */
class ProviderRemote private constructor(
    var accountRepository: AccountRepository? = null,
    var accountMemberRepository: AccountMembersRepository? = null,
    var attachmentRepository: AttachmentRepository? = null,
    var customerPlaceAndResourceRepository: ResourcePlaceRepository? = null,
    var formRepository: FormRepository? = null,
    var formFillSRepository: FormFillsRepository? = null,
    var partRepository: PartsRepository? = null,
    var projectRepository: ProjectRepository? = null,
    var serviceRepository: ServicesRepository? = null,
    var workRepository: WorkRepository? = null,
) {


    /**
     * All implement methods share these three constructor values, so every repository built from
     * one builder talks to the same host with the same headers and the same logging setting.
     */
    class Builder(
        private val customHeaders: CustomHeaders,
        private val hostEndpoint: String,
        private val isDebug: Boolean,
    ) {
        /**
         * These mirror the ProviderRemote properties and start null; each implement method fills
         * exactly one of them.
         */
        private var accountRepository: AccountRepository? = null
        private var accountMemberRepository: AccountMembersRepository? = null
        private var attachmentRepository: AttachmentRepository? = null
        private var customerPlaceAndResourceRepository: ResourcePlaceRepository? = null
        private var formRepository: FormRepository? = null
        private var formFillSRepository: FormFillsRepository? = null
        private var partRepository: PartsRepository? = null
        private var projectRepository: ProjectRepository? = null
        private var serviceRepository: ServicesRepository? = null
        private var workRepository: WorkRepository? = null

        /**
         * Reads the fields at call time, so the order of the implement calls does not matter. The
         * builder keeps its values after building, so calling build twice hands the same
         * repository objects to both results.
         */
        fun build(): ProviderRemote {
            return ProviderRemote(
                accountRepository = accountRepository,
                accountMemberRepository = accountMemberRepository,
                attachmentRepository = attachmentRepository,
                customerPlaceAndResourceRepository = customerPlaceAndResourceRepository,
                formRepository = formRepository,
                formFillSRepository = formFillSRepository,
                partRepository = partRepository,
                projectRepository = projectRepository,
                serviceRepository = serviceRepository,
                workRepository = workRepository,
            )
        }

        /**
         * Builds a new PayloadRemote for the account DAO, wraps it in an AccountRepository and
         * stores it. Calling it again replaces the earlier repository with a new one. Returning
         * the builder lets the calls be chained, as PayloadSync.instanceRemote does.
         */
        fun implementAccountRepository(): Builder {
            accountRepository =
                AccountRepository(
                    service = PayloadRemote.Builder(
                        dao = AccountRepositoryDao::class.java,
                        customHeaders = customHeaders,
                        baseURL = hostEndpoint,
                        logLevelEnabled = isDebug,
                    ).build()
                )

            return this
        }

        /**
         * Follows the same pattern as implementAccountRepository, here for the account members
         * DAO. Each implement method creates its own service object rather than sharing one.
         */
        fun implementAccountMemberRepository(): Builder {
            accountMemberRepository =
                AccountMembersRepository(
                    service = PayloadRemote.Builder(
                        dao = AccountMembersRepositoryDao::class.java,
                        customHeaders = customHeaders,
                        baseURL = hostEndpoint,
                        logLevelEnabled = isDebug,
                    ).build()
                )

            return this
        }


        /**
         * Attachments get their own PayloadRemote instance with the same headers and base URL as
         * every other repository from this builder.
         */
        fun implementAttachmentRepository(): Builder {
            attachmentRepository =
                AttachmentRepository(
                    service = PayloadRemote.Builder(
                        dao = AttachmentRepositoryDao::class.java,
                        customHeaders = customHeaders,
                        baseURL = hostEndpoint,
                        logLevelEnabled = isDebug,
                    ).build()
                )

            return this
        }

        /**
         * Fills customerPlaceAndResourceRepository with a ResourcePlaceRepository over a service
         * built for ResourcePlaceRepositoryDao.
         */
        fun implementCustomerPlaceAndResourceRepository(): Builder {
            customerPlaceAndResourceRepository =
                ResourcePlaceRepository(
                    service = PayloadRemote.Builder(
                        dao = ResourcePlaceRepositoryDao::class.java,
                        customHeaders = customHeaders,
                        baseURL = hostEndpoint,
                        logLevelEnabled = isDebug,
                    ).build()
                )

            return this
        }

        fun implementFormRepository(): Builder {
            formRepository =
                FormRepository(
                    service = PayloadRemote.Builder(
                        dao = FormRepositoryDao::class.java,
                        customHeaders = customHeaders,
                        baseURL = hostEndpoint,
                        logLevelEnabled = isDebug,
                    ).build()
                )

            return this
        }


        /**
         * Stores into formFillSRepository, which build copies to the ProviderRemote property of
         * the same name.
         */
        fun implementFormFillRepository(): Builder {
            formFillSRepository =
                FormFillsRepository(
                    service = PayloadRemote.Builder(
                        dao = FormFillsRepositoryDao::class.java,
                        customHeaders = customHeaders,
                        baseURL = hostEndpoint,
                        logLevelEnabled = isDebug,
                    ).build()
                )

            return this
        }

        fun implementPartRepository(): Builder {
            partRepository =
                PartsRepository(
                    service = PayloadRemote.Builder(
                        dao = PartsRepositoryDao::class.java,
                        customHeaders = customHeaders,
                        baseURL = hostEndpoint,
                        logLevelEnabled = isDebug,
                    ).build()
                )

            return this
        }

        fun implementProjectRepository(): Builder {
            projectRepository =
                ProjectRepository(
                    service = PayloadRemote.Builder(
                        dao = ProjectRepositoryDao::class.java,
                        customHeaders = customHeaders,
                        baseURL = hostEndpoint,
                        logLevelEnabled = isDebug,
                    ).build()
                )

            return this
        }

        /**
         * Creates a ServicesRepository and stores it in serviceRepository. The constructor
         * argument named service is the built PayloadRemote for ServiceRepositoryDao.
         */
        fun implementServiceRepository(): Builder {
            serviceRepository =
                ServicesRepository(
                    service = PayloadRemote.Builder(
                        dao = ServiceRepositoryDao::class.java,
                        customHeaders = customHeaders,
                        baseURL = hostEndpoint,
                        logLevelEnabled = isDebug,
                    ).build()
                )

            return this
        }

        /**
         * The DAO here is WorkRemoteRepositoryDao, and isDebug is passed as logLevelEnabled
         * exactly as in the other implement methods.
         */
        fun implementWorkRepository(): Builder {
            workRepository =
                WorkRepository(
                    service = PayloadRemote.Builder(
                        dao = WorkRemoteRepositoryDao::class.java,
                        customHeaders = customHeaders,
                        baseURL = hostEndpoint,
                        logLevelEnabled = isDebug,
                    ).build()
                )

            return this
        }

    }
}

/*
 * Builds and sends mail from the mail.from address through Spring's JavaMailSender, either as a
 * plain-text SimpleMailMessage or as a UTF-8 multipart MIME message with an HTML body. The three
 * HTML entry points differ only in which trailing arguments they pass to the private send, leaving
 * the others null, so one call carries at most one inline resource and one attachment. Send
 * failures are logged and swallowed, and no method reports whether the mail went out.
 */
package com.raltara.common.email;

import java.io.File;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.FileSystemResource;
import org.springframework.mail.MailException;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Service;

/**
 * MailService over Spring's JavaMailSender; a mail that cannot be sent is logged.
 */
@Service
public class MailServiceImpl implements MailService {

    private static Logger logger = LoggerFactory.getLogger(MailServiceImpl.class);

    @Autowired
    private JavaMailSender mailSender;

    /**
     * Resolved from the mail.from property at startup; with no default given, a missing property
     * stops the bean from being created.
     */
    @Value("${mail.from}")
    private String from;

    @Override
    public void sendSimpleMail(String toMailAddr, String subject, String content) {
        SimpleMailMessage message = new SimpleMailMessage();
        message.setFrom(from);
        message.setTo(toMailAddr);
        message.setSubject(subject);
        message.setText(content);
        try {
            mailSender.send(message);
        } catch (MailException e) {
            // Only MailException is caught here; concatenating e logs its toString, not its stack
            // trace.
            logger.error("邮件发送失败：" + e);
        }
    }

    @Override
    public void sendHtmlMail(String toMailAddr, String subject, String content) {
        send(toMailAddr, subject, content, null, null, null);
    }

    @Override
    public void sendInlineResourceMail(String toMailAddr, String subject, String content, String rscId, String rscPath) {
        send(toMailAddr, subject, content, rscId, rscPath, null);
    }

    @Override
    public void sendAttachmentsMail(String toMailAddr, String subject, String content, String filePath) {
        send(toMailAddr, subject, content, null, null, filePath);
    }

    private void send(String toMailAddr, String subject, String content, String rscId, String rscPath, String filePath) {
        MimeMessage message = mailSender.createMimeMessage();
        try {
            // true turns on multipart mode, which addInline and addAttachment need.
            MimeMessageHelper helper = new MimeMessageHelper(message, true, "UTF-8");
            helper.setFrom(from);
            helper.setTo(toMailAddr);
            helper.setSubject(subject);
            helper.setText(content, true);
            // rscPath is read only when rscId is set; the HTML body refers to this part as cid:
            // followed by rscId.
            if (rscId != null) {
                helper.addInline(rscId, new FileSystemResource(new File(rscPath)));
            }
            if (filePath != null) {
                FileSystemResource file = new FileSystemResource(new File(filePath));
                helper.addAttachment(file.getFilename(), file);
            }
            mailSender.send(message);
        } catch (MessagingException | MailException e) {
            logger.error("邮件发送失败：" + e);
        }
    }
}

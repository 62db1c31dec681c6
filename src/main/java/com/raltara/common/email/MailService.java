package com.raltara.common.email;

public interface MailService {

    /**
     * @Title: sendSimpleMail
     * @Description: 发送简单格式的邮件
     * @param toMailAddr
     * @param subject
     * @param content
     */

    void sendSimpleMail(String toMailAddr, String subject, String content);

    /**
     * @Title: sendHtmlMail
     * @Description: 发送HTML格式的邮件内容
     * @param toMailAddr 收件人邮箱
     * @param subject 邮件主题
     * @param content 邮件内容，以HTML格式发送
     */
    void sendHtmlMail(String toMailAddr, String subject, String content);

    /**
     * @Title: sendInlineResourceMail
     * @Description: 发送嵌入静态资源信息的邮件
     * @param toMailAddr
     * @param subject
     * @param content
     * @param rscId 静态资源ID
     * @param rscPath 静态资源地址路径
     */
    void sendInlineResourceMail(String toMailAddr, String subject, String content, String rscId, String rscPath);

    /**
     * @Title: sendAttachmentsMail
     * @Description: 发送一个用户附件信息的邮件
     * @param toMailAddr
     * @param subject
     * @param content
     * @param filePath
     */
    void sendAttachmentsMail(String toMailAddr, String subject, String content, String filePath);

}
